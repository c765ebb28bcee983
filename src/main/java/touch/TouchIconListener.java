package touch;

import android.view.MotionEvent;

import touchview.TouchTarget;

/**
 * What a sticker icon does while it is pressed, dragged and released over its touch target.
 */
public interface TouchIconListener {
    void onTouchDown(TouchTarget target, MotionEvent event);

    /**
     * Called for each move while the icon is dragged over target.
     */
    void onTouchMove(TouchTarget target, MotionEvent event);

    /** The icon is released: the target finishes its gesture. */
    void finishTouch(TouchTarget target, MotionEvent event);
}
