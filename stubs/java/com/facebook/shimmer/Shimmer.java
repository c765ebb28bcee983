// Stand-in for Facebook Shimmer's Shimmer: the settings of a shimmer effect, which the merged TypedHolder fills from layout attributes.
package com.facebook.shimmer;

import android.animation.ValueAnimator;

/**
 * The library's defaults. The fields are package-private in the library; the build that merged
 * its Builder into TypedHolder made them public, and TypedHolder reads and writes them directly.
 */
public class Shimmer {
    /**
     * The library's Shimmer has nested Builder classes that set these; this stub has none.
     */
    public final float[] positions = new float[4];
    public final int[] colors = new int[4];
    /** 0 left to right, 1 top to bottom, 2 right to left, 3 bottom to top. */
    public int direction = 0;
    public int highlightColor = 0xFFFFFFFF;
    public int baseColor = 0x4CFFFFFF;
    /** 0 linear, 1 radial. */
    public int shape = 0;
    public int fixedWidth = 0;
    public int fixedHeight = 0;
    public float widthRatio = 1f;
    public float heightRatio = 1f;
    public float intensity = 0f;
    public float dropoff = 0.5f;
    public float tilt = 20f;
    public boolean clipToChildren = true;
    public boolean autoStart = true;
    public int repeatCount = ValueAnimator.INFINITE;
    public int repeatMode = ValueAnimator.RESTART;
    public long animationDuration = 1000L;
    public long repeatDelay = 0L;
}
