package gesture;

import android.view.View;

import eraser.listener.GestureTracker;

/**
 * A GestureListener that ignores both callbacks, so a subclass overrides only the ones it needs.
 */
public abstract class ScaleListener implements GestureListener {

    /**
     * Does nothing, so a subclass needing only onDown can skip overriding it.
     */
    @Override
    public void onScale(View view, GestureTracker detector) {
    }

    @Override
    public void onDown(GestureTracker detector) {
    }
}
