// Stand-in for Cloud Firestore's Query: reads the documents of one collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String path;

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** All documents of the collection, ordered by id; listeners run on the main thread. */
    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : firestore.readAll(path).entrySet()) {
            documents.add(new QueryDocumentSnapshot(entry.getKey(), entry.getValue()));
        }
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        // This completes before returning in this stub, unlike Firestore's asynchronous read.
        source.setResult(new QuerySnapshot(documents));
        return source.getTask();
    }
}
