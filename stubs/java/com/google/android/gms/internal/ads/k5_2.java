// Stand-in for an obfuscated Mobile Ads SDK internal: the state of a bitmap subtitle being decoded
// (a: bitmap data, b: palette, c: palette set, d/e: plane size, f/g: bitmap position, h/i: bitmap
// size).
package com.google.android.gms.internal.ads;

public final class k5_2 {
    public final vg0 a = new vg0();
    public final int[] b = new int[256];
    public boolean c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
}
