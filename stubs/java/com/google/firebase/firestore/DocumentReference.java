// Stand-in for Cloud Firestore's DocumentReference: reads and writes one document of the store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** The document as stored; a document never written gives a snapshot that does not exist. */
    public Task<DocumentSnapshot> get() {
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        // This completes before returning in this stub, unlike Firestore, which reads
        // asynchronously.
        source.setResult(new DocumentSnapshot(id, firestore.read(collectionPath, id)));
        return source.getTask();
    }

    /** Replaces the document with data and keeps it in the store's file. */
    public Task<Void> set(Map<String, Object> data) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            firestore.write(collectionPath, id, data);
            source.setResult(null);
        } catch (IOException e) {
            source.setException(new FirebaseFirestoreException("Could not save the document", e));
        }
        return source.getTask();
    }
}
