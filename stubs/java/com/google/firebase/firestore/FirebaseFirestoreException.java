// Stand-in for Cloud Firestore's FirebaseFirestoreException: why a store operation failed.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
