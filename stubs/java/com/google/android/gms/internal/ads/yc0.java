// Stand-in for an obfuscated Mobile Ads SDK internal: a request to the ads JavaScript engine (the
// reply future a, whether it was sent, the scheduler for its timeout, the message).
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public class yc0 {
    public final rs a = new rs();
    public boolean b;
    public ScheduledExecutorService g;
    public lp i;

    /** Sends message i; there is no JavaScript engine here, so the reply fails. */
    public void d() {
        a.c(new IllegalStateException("No JavaScript engine is available"));
    }
}
