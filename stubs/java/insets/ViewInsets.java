// Stand-in for androidx.core's ViewCompat animator cache, named by MultiTypeHolder's action-mode branch: one animator per view.
package insets;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewInsets {
    /** The animator of each view. */
    public static final WeakHashMap<View, ViewAnimator> VIEW_CACHE = new WeakHashMap<>();

    private ViewInsets() {
    }

    /** The view's animator, made on first use. */
    public static ViewAnimator animate(View view) {
        ViewAnimator animator = VIEW_CACHE.get(view);
        if (animator == null) {
            animator = new ViewAnimator(view);
            VIEW_CACHE.put(view, animator);
        }
        return animator;
    }
}
