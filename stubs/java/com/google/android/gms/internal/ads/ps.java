// Stand-in for an obfuscated Mobile Ads SDK internal: an executor service whose submitted tasks
// give a future of their result.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ps {
    private final Executor executor;

    public ps(Executor executor) {
        this.executor = executor;
    }

    /** Runs task on the executor; the future completes with its result or its failure. */
    public rs a(Callable<?> task) {
        rs result = new rs();
        executor.execute(() -> {
            try {
                result.b(task.call());
            } catch (Throwable error) {
                result.c(error);
            }
        });
        return result;
    }
}
