// Stand-in for Lottie's SplitDimensionPathKeyframeAnimation: a point animated as separate x and y animations.
package com.airbnb.lottie.animation.keyframe;

import android.graphics.PointF;

import java.util.Collections;

public class SplitDimensionPathKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {
    private final BaseKeyframeAnimation<Float, Float> xAnimation;
    private final BaseKeyframeAnimation<Float, Float> yAnimation;

    /** Has no keyframes of its own: its value comes from the two animations. */
    public SplitDimensionPathKeyframeAnimation(BaseKeyframeAnimation<Float, Float> xAnimation,
                                               BaseKeyframeAnimation<Float, Float> yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }
}
