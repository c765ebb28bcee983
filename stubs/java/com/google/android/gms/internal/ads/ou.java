// Stand-in for an obfuscated Mobile Ads SDK internal: a data source that reads through another
// source with the configured user agent and timeout.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ou implements ps0 {
    public final Context a;
    public final ps0 b;
    public final String c;
    public final int d;
    public final ru e;
    public final sa_2 f;

    public ou(Context context, ps0 source, String userAgent, int timeout, ru config,
              sa_2 listener) {
        this.a = context;
        this.b = source;
        this.c = userAgent;
        this.d = timeout;
        this.e = config;
        this.f = listener;
    }
}
