// Stand-in for Lottie's Keyframe: one value of an animated property, asked whether it changes.
package com.airbnb.lottie.value;

import android.view.animation.Interpolator;

public class Keyframe<T> {
    public final T startValue;
    public final T endValue;
    public final Interpolator interpolator;

    /** A keyframe that holds one value for its whole time. */
    public Keyframe(T value) {
        startValue = value;
        endValue = value;
        interpolator = null;
    }

    /** True when the value doesn't move: a keyframe with no interpolator holds its start value. */
    public boolean isStatic() {
        return interpolator == null;
    }
}
