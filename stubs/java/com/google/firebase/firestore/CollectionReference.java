// Stand-in for a Firestore collection reference.
package com.google.firebase.firestore;

public final class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    /**
     * Joins the id unchecked, whereas Firestore rejects a null id.
     */
    public DocumentReference document(String id) {
        return new DocumentReference(path + "/" + id);
    }
}
