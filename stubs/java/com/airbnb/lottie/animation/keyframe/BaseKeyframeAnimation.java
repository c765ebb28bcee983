// Stand-in for Lottie's BaseKeyframeAnimation: the running animation of one property, built from its keyframes.
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** K is the keyframes' value type, A the animated value's type. */
public abstract class BaseKeyframeAnimation<K, A> {
    final List<? extends Keyframe<K>> keyframes;

    protected BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }
}
