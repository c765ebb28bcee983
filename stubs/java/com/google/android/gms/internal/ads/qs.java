// Stand-in for an obfuscated Mobile Ads SDK internal: the SDK's shared executors (a runs tasks in
// the background, f runs them on the calling thread).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class qs {
    public static final ps a = new ps(Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "ads-background");
        thread.setDaemon(true);
        return thread;
    }));
    public static final Executor f = Runnable::run;

    private qs() {
    }
}
