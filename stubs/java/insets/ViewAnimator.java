// Stand-in for androidx.core's ViewPropertyAnimatorCompat, named by MultiTypeHolder's action-mode branch: animates a view's alpha and tells a listener.
package insets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Wraps the view's ViewPropertyAnimator but holds the view by a strong reference, whereas
 * androidx's ViewPropertyAnimatorCompat keeps it in a WeakReference and skips calls once the view
 * is gone.
 */
public class ViewAnimator {
    /** Told when the animation starts, ends or is cancelled. */
    public interface Listener {
        void onAnimationStart(View view);

        void onAnimationEnd(View view);

        void onAnimationCancel(View view);
    }

    public final View view;

    public ViewAnimator(View view) {
        this.view = view;
    }

    private ViewPropertyAnimator animator() {
        return view.animate();
    }

    public ViewAnimator alpha(float value) {
        animator().alpha(value);
        return this;
    }

    public ViewAnimator setListener(Listener listener) {
        if (listener == null) {
            animator().setListener(null);
            return this;
        }
        animator().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }
        });
        return this;
    }

    public void cancel() {
        animator().cancel();
    }
}
