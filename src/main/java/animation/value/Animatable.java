package animation.value;

import animation.keyframe.Keyframes;

import java.util.List;

/**
 * Source of an animated property that can build its keyframes.
 */
public interface Animatable {
    Keyframes createValue();

    List getKeyframes();

    /**
     * True when the value does not change over time.
     */
    boolean isStatic();
}
