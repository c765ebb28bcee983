// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): a path in the data tree.
package nb;

import java.util.List;

public interface d_2 {
    /** The path's keys, as sent to the server. */
    List<String> c();
}
