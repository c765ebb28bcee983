// Stand-in for androidx.work's SettableFuture: a future completed once, with a value, a failure, or another future's outcome.
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import futures.CancelledMarker;

public final class SettableFuture<V> extends CompletableFuture<V> implements ListenableFuture<V> {
    /** The outcome once complete: the value, the failure, or a CancelledMarker; null while pending. */
    public volatile Object value;

    private SettableFuture() {
    }

    public static <V> SettableFuture<V> create() {
        return new SettableFuture<>();
    }

    /** Completes with value; false when the future was already complete. */
    public boolean set(V value) {
        if (!complete(value)) {
            return false;
        }
        this.value = value;
        return true;
    }

    /** Completes with throwable; false when the future was already complete. */
    public boolean setException(Throwable throwable) {
        if (!completeExceptionally(throwable)) {
            return false;
        }
        this.value = throwable;
        return true;
    }

    /** Completes with future's outcome once it has one. */
    public boolean setFuture(ListenableFuture<? extends V> future) {
        if (isDone()) {
            return false;
        }
        // Unlike Guava's, later set or setException calls still win here, and cancelling this
        // future leaves future running.
        future.addListener(() -> {
            if (future.isCancelled()) {
                cancel(false);
                return;
            }
            try {
                set(future.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (Throwable t) {
                setException(t);
            }
        }, Runnable::run);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (!super.cancel(mayInterruptIfRunning)) {
            return false;
        }
        this.value = new CancelledMarker();
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((result, failure) -> executor.execute(listener));
    }
}
