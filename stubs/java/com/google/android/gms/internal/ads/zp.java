// Stand-in for an obfuscated Mobile Ads SDK internal: reads the app's state for an ad request.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zp {
    public final Context a;

    public zp(Context context) {
        this.a = context;
    }

    /** A snapshot of the state; nothing is recorded in it on this host. */
    public aq a() {
        return new aq();
    }
}
