/*
 * Turns pinch gestures into zooms on a TouchImageView. The view enters ZOOM state when a pinch
 * starts, each scale event zooms it by the detector's factor around the pinch focus, and its state
 * goes back to NONE when the pinch ends.
 */
package listeners;

import android.view.ScaleGestureDetector;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.neweraser.TouchImageView;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final TouchImageView view;

    public ZoomScaleListener(TouchImageView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // getScaleFactor is the ratio since the previous scale event, not since the pinch began,
        // so each call applies one small step.
        final var scale = (double)detector.getScaleFactor();
        var focusX = detector.getFocusX();
        var focusY = detector.getFocusY();
        int scaleMode = TouchImageView.SCALE_MODE;
        this.view.zoomTo(scale, focusX, focusY);
        // Returning true tells the detector the event was used, so the next factor is measured
        // from this event.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        TouchImageView.setState(this.view, TouchState.ZOOM);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // The state is cleared after the pinch, so the view stops treating touches as a zoom.
        super.onScaleEnd(detector);
        TouchImageView.setState(this.view, TouchState.NONE);
    }
}
