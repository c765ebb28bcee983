// Stand-in for a material loading-indicator internal named by AnimatorCallbackAdapter (kind 4): an animation reset and restarted after each run.
package loading;

import android.animation.ValueAnimator;

public class AnimatedLogo {
    public final ValueAnimator animator;
    public float fraction;

    public AnimatedLogo(ValueAnimator animator) {
        this.animator = animator;
    }

    /** Goes back to the first frame. */
    public void reset() {
        fraction = 0f;
    }
}
