// Stand-in for a Firebase Realtime Database internal named by a library branch of MultiTypeHolder: the repo's helpers that report a finished write.
package sync;

import android.util.Log;

import com.google.firebase.database.DatabaseError;

import app.sync.NodePath;

public final class SyncRepo {
    private SyncRepo() {
    }

    /** Logs a warning when the operation failed. */
    public static void warnIfFailed(SyncRepo repo, String operation, NodePath path, DatabaseError error) {
        if (error != null) {
            Log.w("RepoOperation", operation + " at " + path + " failed: " + error.getMessage());
        }
    }

    /** Tells the write's completion listener; no completion listener type is named here, so there is nobody to tell. */
    public static void notifyComplete(SyncRepo repo, Object listener, NodePath path, DatabaseError error) {
    }
}
