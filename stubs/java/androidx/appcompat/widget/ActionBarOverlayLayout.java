// Stand-in for androidx.appcompat's ActionBarOverlayLayout: the decor layout whose action-bar hide/show animation state a library listener clears.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    /** The running animation of the action bar's offset, or null. */
    public ViewPropertyAnimator mCurrentActionBarTopAnimator;
    /** True while that animation follows a fling. */
    public boolean mAnimatingForFling;

    public ActionBarOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
