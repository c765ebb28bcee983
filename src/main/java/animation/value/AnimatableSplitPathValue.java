/*
 * Combines two float-keyframe factories, one per dimension, into a single path animation whose two
 * axes animate independently. createValue builds each factory's animation and pairs them, and the
 * value counts as static only when both halves are.
 */
package animation.value;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;

import java.util.List;

public final class AnimatableSplitPathValue implements Animatable {
    public final ListValueFactory first;
    public final ListValueFactory second;

    public AnimatableSplitPathValue(ListValueFactory first, ListValueFactory second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final BaseKeyframeAnimation createValue() {
        // Both casts rely on ListValueFactory.createValue always returning FloatKeyframeAnimation.
        FloatKeyframeAnimation firstKeyframes = (FloatKeyframeAnimation) this.first.createValue();
        FloatKeyframeAnimation secondKeyframes = (FloatKeyframeAnimation) this.second.createValue();
        return new SplitDimensionPathKeyframeAnimation(firstKeyframes, secondKeyframes);
    }

    @Override
    public final List getKeyframes() {
        // A split value has no single keyframe list of its own, so callers must go through
        // createValue instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // If either half has changing keyframes, the combined value has to be re-evaluated over
        // time.
        return this.first.isStatic() && this.second.isStatic();
    }
}
