// Stand-in for a view-library internal named by NavHostHolder's library branch (kind 0): a renderer bound to a view, whose pending frames wait in a shared queue.
package app.tasks2;

import android.view.View;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class f_2 {
    /** Frames waiting to be drawn, shared by every renderer. */
    public static final Queue<Object> k = new ConcurrentLinkedQueue<>();
    /** Redraws a view once it is attached again. */
    public static final View.OnAttachStateChangeListener l = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            view.invalidate();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    };

    /** Whether a frame is scheduled. */
    public boolean c;
    /** The view drawn into. */
    public View d;

    /** Draws the next frame. */
    public void B() {
        d.invalidate();
    }
}
