// Stand-in for an obfuscated Mobile Ads SDK internal: one track offered to the track selector (its
// renderer, group and index, the selection parameters and its support flags).
package com.google.android.gms.internal.ads;

public final class yi1 {
    public final int a;
    public final iu b;
    public final int c;
    public final cj1 d;
    public final int e;
    public final boolean f;
    public final wi1 g;

    public yi1(int rendererIndex, iu group, int trackIndex, cj1 parameters, int support,
               boolean enabled, wi1 check) {
        this.a = rendererIndex;
        this.b = group;
        this.c = trackIndex;
        this.d = parameters;
        this.e = support;
        this.f = enabled;
        this.g = check;
    }
}
