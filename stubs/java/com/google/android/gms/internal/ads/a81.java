// Stand-in for an obfuscated Mobile Ads SDK internal: providers of the ads dependency graph that
// depend on nothing (E: the GMS signals stage, F: the pre-process stage, K: a shared value).
package com.google.android.gms.internal.ads;

public final class a81 {
    public static final a81 E = new a81(0);
    public static final a81 F = new a81(1);
    public static final a81 K = new a81(2);

    public final int kind;

    private a81(int kind) {
        this.kind = kind;
    }
}
