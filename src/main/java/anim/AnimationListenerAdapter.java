package anim;

import android.view.animation.Animation;

/**
 * An animation listener that does nothing at any point of the animation; the photo editor sets
 * kind 1 on its slide-up and kind 2 on its slide-down animation.
 */
public final class AnimationListenerAdapter implements Animation.AnimationListener {
    public final int kind;

    /**
     * kind is only stored; no callback reads it, so both animations behave the same.
     */
    public AnimationListenerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
