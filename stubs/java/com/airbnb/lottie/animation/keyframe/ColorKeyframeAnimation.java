// Stand-in for Lottie's ColorKeyframeAnimation: the animation of a colour.
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class ColorKeyframeAnimation extends KeyframeAnimation<Integer> {
    public ColorKeyframeAnimation(List<? extends Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
