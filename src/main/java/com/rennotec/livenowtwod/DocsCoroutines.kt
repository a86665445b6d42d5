package com.rennotec.livenowtwod

import com.google.firebase.firestore.DocumentSnapshot

/**
 * Hands the value of one field of a Firestore document to the callback; null when it is absent.
 */
fun DocsCoroutines(field: String, documentSnapshot: Any?, callback: (Any?) -> Unit) {
    callback((documentSnapshot as DocumentSnapshot).get(field))
}
