// Stand-in for androidx.work's SettableFuture: a future completed once, with a value or a failure.
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;

public final class SettableFuture<V> extends CompletableFuture<V> {

    private SettableFuture() {
    }

    public static <V> SettableFuture<V> create() {
        return new SettableFuture<>();
    }

    /** Completes with value; false when the future was already complete. */
    public boolean set(V value) {
        return complete(value);
    }

    /** Completes with throwable; false when the future was already complete. */
    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
