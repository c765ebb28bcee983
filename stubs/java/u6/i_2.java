// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the repo's logger.
package u6;

import android.util.Log;

public final class i_2 {
    /** Whether debug messages are logged. */
    public boolean e() {
        return Log.isLoggable("RepoOperation", Log.DEBUG);
    }

    public void b(String message, Object error) {
        Log.d("RepoOperation", message);
    }
}
