/*
 * Pinch and drag handler that turns one tracked gesture into changes on either an EraserView (mode
 * 0) or a view handled by ImageTouchListener (mode 1). onDown records the focus point and vector
 * at the start of the gesture. Each onScale then measures translation from that start, not from
 * the previous event.
 */
package eraser.listener;

import android.view.View;

import gesture.ScaleListener;

public final class TouchGestureListener extends ScaleListener {

    public final View.OnTouchListener listener;
    /**
     * Focus point at the start of the gesture, set by onDown; onScale depends on onDown having
     * been called first.
     */
    public float startX;
    public float startY;
    public final VectorPoint transform;
    public final int mode;

    public TouchGestureListener(EraserView eraserview) {
        super();
        this.mode = 0;
        this.listener = eraserview;
        this.transform = new VectorPoint();
    }

    public TouchGestureListener(ImageTouchListener webtemplateholder) {
        super();
        this.mode = 1;
        this.listener = webtemplateholder;
        this.transform = new VectorPoint();
    }

    @Override
    public final void onScale(View view, GestureTracker detector) {
        if (this.mode == 0) {
            EraserView eraserview = (EraserView) this.listener;
            try {
                // Scale, transform and translation are each applied only when the EraserView
                // enables them; disabled scale is 1 and disabled translation is 0.
                TouchState eraserh = new TouchState();
                if (eraserview.scaleEnabled) {
                    eraserh.scale = detector.getScaleFactor();
                } else {
                    eraserh.scale = 1.0f;
                }
                if (eraserview.transformEnabled) {
                    VectorPoint.computeAngles(this.transform, detector.vector);
                }
                if (eraserview.translateEnabled) {
                    eraserh.translateX = detector.focusX - startX;
                    eraserh.translateY = detector.focusY - startY;
                } else {
                    eraserh.translateX = 0.0f;
                    eraserh.translateY = 0.0f;
                }
                // The width and height fields carry the gesture's start focus point, not a size.
                eraserh.width = startX;
                eraserh.height = startY;
                eraserh.pivotY = eraserview.pivotY;
                eraserh.pivotX = eraserview.pivotX;
                EraserView.applyGesture(eraserview, view, eraserh);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return;
        }

        ImageTouchListener holder = (ImageTouchListener) this.listener;
        try {
            float scale = detector.getScaleFactor();
            VectorPoint.computeAngles(this.transform, detector.vector);
            float pivotX = startX;
            float deltaX = detector.focusX - pivotX;
            float pivotY = startY;
            float deltaY = detector.focusY - pivotY;
            float minScale = holder.damping;
            float maxScale = holder.limit;
            try {
                // Mode 1 always pivots at the start point and applies translation without the
                // enable checks used in mode 0.
                ImageTouchListener.pivotView(view, pivotX, pivotY);
                ImageTouchListener.translateView(view, deltaX, deltaY);
                // Clamp the new scale between the holder's limits.
                float clamped = Math.max(minScale, Math.min(maxScale, view.getScaleX() * scale));
                view.setScaleX(clamped);
                view.setScaleY(clamped);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onDown(GestureTracker detector) {
        this.startX = detector.focusX;
        this.startY = detector.focusY;
        this.transform.set(detector.vector);
    }

}
