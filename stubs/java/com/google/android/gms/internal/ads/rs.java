// Stand-in for an obfuscated Mobile Ads SDK internal: a future that its producer completes with a
// value (b) or a failure (c).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class rs extends CompletableFuture<Object> {
    /** Completes with value; false when already complete. */
    public boolean b(Object value) {
        return complete(value);
    }

    /** Completes with error; false when already complete. */
    public boolean c(Throwable error) {
        return completeExceptionally(error);
    }

    /** Runs listener on executor once the future is complete. */
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
