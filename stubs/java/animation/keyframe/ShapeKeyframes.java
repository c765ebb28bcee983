// Stand-in for Lottie's keyframe animations merged into one class by the build: value animations of shape kinds, told apart by kind (which real class each kind is can't be told from the callers).
package animation.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class ShapeKeyframes extends BaseKeyframeAnimation<Object, Object> {
    public final int kind;

    public ShapeKeyframes(int kind, List<? extends Keyframe<Object>> keyframes) {
        super(keyframes);
        this.kind = kind;
    }
}
