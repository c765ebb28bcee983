// Stand-in for an obfuscated internal: WorkManager's task that stops the work of one start token in
// the processor.
package com.google.android.gms.internal.ads;

import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;

/**
 * run ignores every field here, unlike WorkManager's task, which asks the processor to stop the
 * token's work.
 */
public final class z50 implements Runnable {
    public final Processor a;
    public final StartStopToken b;
    public final boolean c;
    public final int d;

    public z50(Processor processor, StartStopToken token, boolean stopInForeground, int reason) {
        this.a = processor;
        this.b = token;
        this.c = stopInForeground;
        this.d = reason;
    }

    /** The Processor stand-in runs no workers, so there is nothing to stop. */
    @Override
    public void run() {
    }
}
