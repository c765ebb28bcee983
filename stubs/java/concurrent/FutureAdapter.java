// Stand-in for an androidx.privacysandbox internal: exposes a coroutine's result as a ListenableFuture.
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    /** The Topics API and its coroutines are not available here, so no future can be made. */
    public static ListenableFuture toFuture(Object deferred) {
        throw new UnsupportedOperationException("The Topics API is not available");
    }
}
