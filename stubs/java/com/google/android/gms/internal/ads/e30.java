// Stand-in for an obfuscated Mobile Ads SDK internal: a subtitle cue (text or bitmap and where it
// goes on screen).
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.text.Layout;

public final class e30 {
    public final CharSequence a;
    public final Layout.Alignment b;
    public final Layout.Alignment c;
    public final Bitmap d;
    public final float e;
    public final int f;
    public final int g;
    public final float h;
    public final int i;
    public final int j;
    public final float k;
    public final float l;
    public final float m;
    public final int n;
    public final float o;

    public e30(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment,
            Bitmap bitmap, float line, int lineType, int lineAnchor, float position,
            int positionAnchor, int textSizeType, float textSize, float size, float bitmapHeight,
            int verticalType, float shearDegrees) {
        this.a = text;
        this.b = textAlignment;
        this.c = multiRowAlignment;
        this.d = bitmap;
        this.e = line;
        this.f = lineType;
        this.g = lineAnchor;
        this.h = position;
        this.i = positionAnchor;
        this.j = textSizeType;
        this.k = textSize;
        this.l = size;
        this.m = bitmapHeight;
        this.n = verticalType;
        this.o = shearDegrees;
    }
}
