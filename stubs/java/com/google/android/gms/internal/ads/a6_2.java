// Stand-in for an obfuscated Mobile Ads SDK internal: a WebVTT cue with its start and end time in
// microseconds.
package com.google.android.gms.internal.ads;

public final class a6_2 {
    public final e30 a;
    public final long b;
    public final long c;

    public a6_2(e30 cue, long startTimeUs, long endTimeUs) {
        this.a = cue;
        this.b = startTimeUs;
        this.c = endTimeUs;
    }
}
