/*
 * Loads one document from the Firestore "cards" collection, chosen by the docId intent extra, and
 * shows the image it leads to. onCreate binds the ImageView and calls readFirestoreDocument. Its
 * success listener passes the snapshot through dispatchSuccess to DocsCoroutines with the "IMAGE"
 * key, and Glide loads any non-null result into the view. A failed read goes to logReadFailure,
 * and a failed image load is only logged. The activity also forwards pause and resume to
 * IronSource.
 */
package com.rennotec.livenowtwod

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.google.firebase.Firebase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.firestore
import com.ironsource.mediationsdk.IronSource

class SolutionDetailsActivity : AppCompatActivity() {

    lateinit var imageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_solution_details)
        imageView = findViewById(R.id.imageView)
        val docId = intent.getStringExtra("docId")
        // The !! throws NullPointerException when the activity is started without a docId extra.
        readFirestoreDocument("cards", docId!!)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
    }


    /**
     * Builds the reference from the given collection and id and runs a single get; all view work
     * happens in the success listener.
     */
    fun readFirestoreDocument(collectionName: String, documentId: String) {
        val db: FirebaseFirestore = Firebase.firestore

        // Get a reference to the document
        val document = db.collection(collectionName).document(documentId)

        // Get the document data
        document.get()
            .addOnSuccessListener { document ->
                // Call the success callback and pass the document data
                if (document != null)   {
                    // dispatchSuccess only calls the lambda with its argument, so documentSnapshot
                    // is the same snapshot, typed as Any?.
                    dispatchSuccess(document) { documentSnapshot ->
                        DocsCoroutines("IMAGE", documentSnapshot) { correctAns ->
                            if (correctAns != null) {
                                // Glide.with(this) ties the request to this activity's lifecycle.
                                Glide.with(this).load(correctAns).listener(object : RequestListener<Drawable> {
                                    override fun onResourceReady(
                                        resource: Drawable?,
                                        model: Any?,
                                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                                        dataSource: DataSource?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Returning false lets Glide go on and set the drawable on
                                        // the ImageView.
                                        return false
                                    }

                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        Log.e("loadImage","FAIL")
                                        // Returning false keeps Glide's normal failure handling
                                        // for the target after the log line.
                                        return false
                                    }

                                }).into(imageView)
                            }
                        }
                    }
                }
            }
            .addOnFailureListener { exception ->
                // Call the failure callback and pass the exception
                logReadFailure(exception)
            }
    }

    companion object {

        /**
         * Calls the callback at once with the given value, with no type check and no null filter.
         */
        fun dispatchSuccess(document: Any?, callback: (Any?) -> Unit) {
            // Call the success callback and pass the document data
            callback(document)
        }

        @JvmStatic fun logReadFailure(exception: Exception) {
            // Log the failure
            println("Error getting document: $exception")
        }

    }

}
