// Stand-in for Facebook Shimmer's ShimmerFrameLayout: a FrameLayout showing its children; the shimmer band is not drawn, only its started state is kept.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    /** The library starts the shimmer by itself (autoStart). */
    private boolean shimmerStarted = true;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the library, there is no startShimmer, so stopping is final.
     */
    public void stopShimmer() {
        shimmerStarted = false;
    }

    public boolean isShimmerStarted() {
        return shimmerStarted;
    }
}
