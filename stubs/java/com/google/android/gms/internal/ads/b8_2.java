// Stand-in for an obfuscated Mobile Ads SDK internal: an executor that runs each task on a
// handler's thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class b8_2 implements Executor {
    private final Handler handler;

    /** kind is the merged class's role number; nothing here depends on it. */
    public b8_2(Handler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
