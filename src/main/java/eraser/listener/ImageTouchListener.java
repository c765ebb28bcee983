/*
 * Lets the user drag a view with one finger by changing its translation, while every event is also
 * passed to a GestureTracker for two-finger gestures. The drag follows one pointer id, hands over
 * to another finger when that one lifts, and pauses while the tracker has a gesture in progress.
 */
package eraser.listener;

import android.view.MotionEvent;
import android.view.View;

public final class ImageTouchListener implements View.OnTouchListener {
    public float lastX;
    public float lastY;
    public int pointerId = -1;
    public final GestureTracker gesture = new GestureTracker(new TouchGestureListener(this));
    public final float limit = 8.0f;
    public final float damping = 0.5f;

    /**
     * Touch coordinates are in the view's own space, so the delta is first mapped through the
     * view's matrix, which applies its scale and rotation but not its translation, before it is
     * added to the translation.
     */
    public static void translateView(View view, float deltaX, float deltaY) {
        try {
            float[] delta = new float[]{deltaX, deltaY};
            view.getMatrix().mapVectors(delta);
            view.setTranslationX(view.getTranslationX() + delta[0]);
            view.setTranslationY(view.getTranslationY() + delta[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the pivot without moving the view on screen. It maps the local origin before and after
     * the change and subtracts the difference from the translation; if the origin would shift by
     * (10, -5), the translation is reduced by (10, -5).
     */
    public static void pivotView(View view, float pivotX, float pivotY) {
        try {
            if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
                float[] pt = new float[]{0.0f, 0.0f};
                view.getMatrix().mapPoints(pt);
                view.setPivotX(pivotX);
                view.setPivotY(pivotY);
                float[] newPt = new float[]{0.0f, 0.0f};
                view.getMatrix().mapPoints(newPt);
                // keep the view in place after moving the pivot
                float deltaY = newPt[1] - pt[1];
                view.setTranslationX(view.getTranslationX() - (newPt[0] - pt[0]));
                view.setTranslationY(view.getTranslationY() - deltaY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always returns true so the view keeps receiving the rest of each touch sequence. The tracker
     * sees the event first, which keeps gesture.inProgress current for the move check below.
     */
    public final boolean onTouch(View view, MotionEvent event) {
        GestureTracker gesture = this.gesture;
        gesture.onTouchEvent(view, event);
        int action = event.getAction();
        // getActionMasked is already the low byte of getAction, so the AND leaves the masked
        // action unchanged.
        switch (event.getActionMasked() & action) {
            case MotionEvent.ACTION_DOWN:
                try {
                    this.lastX = event.getX();
                    this.lastY = event.getY();
                    this.pointerId = event.getPointerId(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.pointerId = -1;
                return true;
            case MotionEvent.ACTION_MOVE:
                try {
                    int pointerIndex = event.findPointerIndex(this.pointerId);
                    if (pointerIndex == -1) {
                        return true;
                    }
                    float x = event.getX(pointerIndex);
                    float y = event.getY(pointerIndex);
                    // no dragging while a two-finger gesture is running
                    if (gesture.inProgress) {
                        return true;
                    }
                    // lastX and lastY stay at the touch-down point, so each move translates by the
                    // offset from that point in the view's own coordinates.
                    translateView(view, x - this.lastX, y - this.lastY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Bits 8 to 15 of the action hold the index of the pointer going up.
                int upIndex = (action & 0xff00) >> 8;
                try {
                    if (event.getPointerId(upIndex) != this.pointerId) {
                        return true;
                    }
                    // the tracked pointer was lifted, continue with the other one
                    int newIndex = upIndex == 0 ? 1 : 0;
                    this.lastX = event.getX(newIndex);
                    this.lastY = event.getY(newIndex);
                    this.pointerId = event.getPointerId(newIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            default:
                return true;
        }
    }
}
