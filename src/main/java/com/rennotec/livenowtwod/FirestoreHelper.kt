/*
 * Reads the "values" document of the "predicts" collection and turns its "images" array into a
 * list of AnswerCarouselItem sorted by priority. getAnswerCarouselItems starts the asynchronous
 * read, and the companion's private handlers finish it: one parses the snapshot, and the other
 * answers a failed read with an empty list.
 */
package com.rennotec.livenowtwod

import android.content.ContentValues.TAG
import android.util.Log

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore

class FirestoreHelper {
    private val firestore = FirebaseFirestore.getInstance()

    fun getAnswerCarouselItems(callback: (List<AnswerCarouselItem>) -> Unit) {
        val answerCarouselItem = ArrayList<AnswerCarouselItem>()
        val docRef = firestore.collection("predicts").document("values")
        docRef.get()
            .addOnSuccessListener { documentSnapshot ->
                onValuesSnapshot(answerCarouselItem, callback, documentSnapshot)
            }
            .addOnFailureListener { exception ->
                onValuesFailure(callback, exception)
            }
    }

    companion object {
        private fun onValuesSnapshot(
            answerCarouselItem: ArrayList<AnswerCarouselItem>,
            callback: (List<AnswerCarouselItem>) -> Unit,
            documentSnapshot: DocumentSnapshot
        ) {
            if (documentSnapshot.exists()) {
                val imageUrls = documentSnapshot.get("images") as? ArrayList<HashMap<String, Any>>
                if (imageUrls != null) {
                    // index counts every entry, including skipped ones, so each item keeps its
                    // position in the stored array: for entries A, then B without "priority", then
                    // C, the items get indexes 0 and 2.
                    var index = 0
                    for (imageUrl in imageUrls) {
                        // An entry missing any of the three keys is skipped
                        val imageURL = imageUrl["imageUrl"]
                        val priority = imageUrl["priority"]
                        val storageKey = imageUrl["storageKey"]

                        if (imageURL != null && priority != null && storageKey != null) {
                            // The priority's text must parse as an Int, so a stored 3 becomes 3.
                            answerCarouselItem.add(
                                AnswerCarouselItem(
                                    imageURL.toString(),
                                    priority.toString().toInt(),
                                    index,
                                    storageKey.toString()
                                )
                            )
                        }
                        index++
                    }
                    // sortBy is stable, so equal priorities keep their array order.
                    if (answerCarouselItem.size > 1){
                        answerCarouselItem.sortBy { it.priority }
                    }
                    callback(answerCarouselItem)
                } else {
                    // On this path, and when the document is missing, the callback is never
                    // called.
                    Log.d(TAG, "Colors field is empty or not a List")
                }
            } else {
                Log.d(TAG, "Document does not exist")
            }
        }

        /**
         * The exception itself is dropped.
         */
        private fun onValuesFailure(callback: (List<AnswerCarouselItem>) -> Unit, exception: Exception) {
            callback(emptyList()) // Return empty list on failure
        }
    }
}
