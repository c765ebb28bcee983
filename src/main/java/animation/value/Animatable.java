/*
 * Contract for animatable properties: build a keyframe animation, expose keyframes, report whether
 * static.
 */
package animation.value;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public interface Animatable {
    BaseKeyframeAnimation createValue();

    List getKeyframes();

    boolean isStatic();
}
