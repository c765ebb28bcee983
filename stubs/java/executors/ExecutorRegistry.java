// Stand-in for a library registry of scheduled executors, named by StartupTask's purge branch (kind 1).
package executors;

import java.util.WeakHashMap;

public final class ExecutorRegistry {
    /** The executors to purge, as keys. */
    public static final WeakHashMap executors = new WeakHashMap();

    private ExecutorRegistry() {
    }
}
