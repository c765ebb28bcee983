// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the Firebase app the database belongs to, with its options c.
package za;

import java.util.ArrayList;
import java.util.List;

public final class h {
    public final Options c = new Options();
    private final List<Object> listeners = new ArrayList<>();

    /** Checks the app is not deleted; it never is here. */
    public void b() {
    }

    /** Adds a listener told when the app goes to or comes from the background. */
    public void a(Object listener) {
        listeners.add(listener);
    }

    /** The app's options: b is the application id. */
    public static final class Options {
        public String b;
    }
}
