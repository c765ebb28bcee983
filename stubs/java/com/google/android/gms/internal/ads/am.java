// Stand-in for an obfuscated Mobile Ads SDK internal: the per-app ad manager made lazily from the
// application context, its settings, a flag value and a reporter.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class am {
    public final Context a;
    public final Object b;
    public final String c;
    public final lp0 d;

    public am(Context context, Object settings, String value, lp0 reporter) {
        this.a = context;
        this.b = settings;
        this.c = value;
        this.d = reporter;
    }
}
