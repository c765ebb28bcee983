// Stand-in for an obfuscated Mobile Ads SDK internal: the cues a subtitle parser decoded, with
// their start time and duration in microseconds.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class t4_2 {
    public final List a;
    public final long b;
    public final long c;

    public t4_2(List cues, long startTimeUs, long durationUs) {
        this.a = cues;
        this.b = startTimeUs;
        this.c = durationUs;
    }
}
