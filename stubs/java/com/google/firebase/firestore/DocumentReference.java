// Stand-in for a Firestore document reference.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public final class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    /**
     * Reads a local file at once, not Firestore's asynchronous fetch.
     */
    public Task<DocumentSnapshot> get() {
        return FirebaseFirestore.read(path);
    }
}
