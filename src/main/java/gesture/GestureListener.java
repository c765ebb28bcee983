package gesture;

import android.view.View;

import eraser.listener.GestureTracker;

/**
 * Receives GestureTracker's two-finger gestures: onDown when a pair of pointers starts, onScale
 * while they move.
 */
public interface GestureListener {
    void onScale(View view, GestureTracker detector);

    /**
     * Comes before the onScale calls of the same pointer pair.
     */
    void onDown(GestureTracker detector);
}
