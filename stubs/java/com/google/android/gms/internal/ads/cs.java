// Stand-in for an obfuscated Mobile Ads SDK internal: the background job that sets up the SDK's
// event logger. The logging service can't be had here, so the job finds nothing to set up.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class cs implements Runnable {
    public final Context a;
    public final int kind;
    public final Object b;

    /** kind is the merged class's role number; target is what the job would complete. */
    public cs(Context context, int kind, Object target) {
        this.a = context;
        this.kind = kind;
        this.b = target;
    }

    @Override
    public void run() {
    }
}
