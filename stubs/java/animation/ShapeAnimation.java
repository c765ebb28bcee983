// Stand-in for Lottie's ShapeKeyframeAnimation: the animation of a mask's path.
package animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import java.util.List;

public final class ShapeAnimation extends BaseKeyframeAnimation<Object, Object> {
    @SuppressWarnings("unchecked")
    public ShapeAnimation(List<?> keyframes) {
        super((List) keyframes);
    }
}
