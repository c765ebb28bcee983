// Stand-in for an obfuscated Mobile Ads SDK internal: the request info built for an ad load (the
// request parcel, ad unit id, app version, request package and options).
package com.google.android.gms.internal.ads;

import ads.client.TargetingOptions;

public final class no0 {
    public final Object a;
    public final String b;
    public final int c;
    public final String d;
    public final TargetingOptions e;

    public no0(Object requestParcel, String adUnitId, int version, String packageName,
               TargetingOptions options) {
        this.a = requestParcel;
        this.b = adUnitId;
        this.c = version;
        this.d = packageName;
        this.e = options;
    }
}
