// Stand-in for Lottie's Mask: a layer mask's animated path and opacity.
package shape;

import animation.value.Animatable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public final class Mask {
    public final Animatable path;
    public final Opacity opacity;

    public Mask(Animatable path, Opacity opacity) {
        this.path = path;
        this.opacity = opacity;
    }

    /** Lottie's AnimatableIntegerValue. */
    public interface Opacity {
        BaseKeyframeAnimation<?, ?> createAnimation();
    }
}
