// Stand-in for Firebase Realtime Database's DatabaseReference: a location in the in-process tree to read, write and listen to.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    public DatabaseReference child(String pathString) {
        // Path characters are not checked in this stub, unlike Firebase, which throws on them.
        String sub = normalize(pathString);
        return new DatabaseReference(database, path.isEmpty() ? sub : sub.isEmpty() ? path : path + "/" + sub);
    }

    /** The last key of the location, null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** Stores the value here (null removes it); the task is already complete. */
    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Tasks.forResult(null);
    }
}
