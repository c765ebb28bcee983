// Stand-in for an obfuscated Mobile Ads SDK internal: the seek map an Ogg seeker hands out for a
// stream of known position.
package com.google.android.gms.internal.ads;

public final class m0_2 implements v0_2 {
    public final Object a;
    public final long b;
    public final int c;

    /** kind is the merged class's role number. */
    public m0_2(Object seekSource, long position, int kind) {
        this.a = seekSource;
        this.b = position;
        this.c = kind;
    }
}
