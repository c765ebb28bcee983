// Stand-in for Firebase Realtime Database's Query: listens to the value at one location of the in-process tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class Query {
    final FirebaseDatabase database;
    /** The location's keys joined by "/", "" for the root. */
    final String path;

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** Tells the listener the current value on the main looper, and again after each change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener, true);
        return listener;
    }

    /** Stops telling the listener of changes. */
    public void removeEventListener(ValueEventListener listener) {
        // Removes the listener at every location in this stub, unlike Firebase, which removes it
        // only from this query.
        database.removeListener(listener);
    }

    /** Tells the listener the current value once, on the main looper. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addListener(path, listener, false);
    }

    static String normalize(String path) {
        return String.join("/", keys(path));
    }

    static String[] keys(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys.toArray(new String[0]);
    }
}
