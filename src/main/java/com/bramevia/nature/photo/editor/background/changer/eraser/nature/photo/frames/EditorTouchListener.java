/*
 * Handles touch events for several editor screens, choosing the behaviour from mode and casting
 * the shared target to the type that mode expects. Mode 0 clears an edit text's hint, and mode 1
 * feeds finger lifts to a tap tracker with a 300 ms quick-tap window. Modes 2, 3 and the default
 * give a press-and-hold comparison: pressing down hides the effect or overlay and lifting restores
 * it. The mode and target must match, or the cast throws ClassCastException on the first touch.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.FilterActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.OverlayActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter;
import gesture.TapTracker;
import jp.co.cyberagent.android.gpuimage.GPUImage;

public final class EditorTouchListener implements View.OnTouchListener {

    public final Object target;
    public final int mode;

    public EditorTouchListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Target is cast per case, so its type is a precondition set by whoever builds the
        // listener with a given mode.
        Object result = this.target;
        switch (mode) {
            case 0:
                ((EditText) result).setHint("");
                // Returning false lets the edit text still handle the touch, so focus and the
                // cursor keep working.
                return false;

            case 1:

                TapTracker tapTracker = (TapTracker) result;
                // Only ACTION_UP counts as a tap, so a press followed by a drag still counts once
                // when the finger lifts.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    long elapsed = System.currentTimeMillis() - tapTracker.lastTapTime;
                    // A tap within 300 ms of the previous one counts as quick
                    boolean quick = false;
                    // Example: previous tap at 1000 ms and this one at 1250 ms gives 250, which is
                    // quick; at 1400 ms it gives 400, which is not. A negative gap, from the clock
                    // moving back, is also not quick.
                    if (elapsed >= 0L && elapsed <= 300L) {
                        quick = true;
                    }

                    if (!quick) {
                        tapTracker.quickTap = false;
                    }

                    // quickTap is set to true after every tap, so during onTap it is true only
                    // when this tap came within 300 ms of the last one.
                    tapTracker.onTap();
                    tapTracker.quickTap = true;
                    tapTracker.lastTapTime = System.currentTimeMillis();
                }
                return false;
            case 2:
                FilterActivity filterActivity = (FilterActivity) result;

                switch (motionEvent.getAction()) {
                    // Case 0 is ACTION_DOWN: a zero-opacity blend shows the picture with no
                    // visible effect while the finger is held.
                    case 0:
                        try {
                            filterActivity.filter = new GPUImageAlphaBlendFilter(0.0F);
                            filterActivity.filterHolder = new GPUImage((Context) filterActivity);
                            filterActivity.applyFilterPreview();
                            // Returning true on down keeps the later move and up events coming to
                            // this listener, so the up case can run.
                            return true;

                        } catch (Exception e) {
                            e.printStackTrace();
                            return true;
                        }
                    // Case 1 is ACTION_UP: the blend is rebuilt at the stored opacity, bringing
                    // the effect back.
                    case 1:

                        try {
                            filterActivity.filter = new GPUImageAlphaBlendFilter(filterActivity.opacityLevel);
                            // A fresh GPUImage is made on each press and lift instead of reusing
                            // the old one.
                            filterActivity.filterHolder = new GPUImage((Context) filterActivity);
                            filterActivity.applyFilterPreview();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Any other action, such as a move, is consumed and changes nothing.
                        return false;
                    default:
                        return true;
                }


            case 3:

                OverlayActivity overlayActivity = (OverlayActivity) result;

                switch (motionEvent.getAction()) {
                    case 0:
                        try {
                            // On down the seek bar is zeroed and the overlay made fully
                            // transparent, so the bare photo shows.
                            overlayActivity.opacitySeekBar.setProgress(0);
                            overlayActivity.overlayImage.setAlpha(0);
                            overlayActivity.overlayImage.setImageBitmap(overlayActivity.overlayBitmap);
                            return true;

                        } catch (Exception e) {
                            e.printStackTrace();
                            return true;
                        }
                    case 1:

                        try {
                            // On up the seek bar jumps to 100 and the overlay alpha is read back
                            // from it, so a level the user chose earlier is not kept.
                            overlayActivity.opacitySeekBar.setProgress(100);
                            overlayActivity.overlayImage.setAlpha(overlayActivity.opacitySeekBar.getProgress());
                            overlayActivity.overlayImage.setImageBitmap(overlayActivity.overlayBitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    default:
                        return true;
                }
            default:

                PhotoEditorActivity editorActivity = (PhotoEditorActivity) result;

                switch (motionEvent.getAction()) {
                    case 0:
                        try {

                            // Default mode hides the GL surface on down by setting its alpha to 0,
                            // so what lies under it shows.
                            editorActivity.editorView.getGLSurfaceView().setAlpha((float) 0);
                            return true;
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            return true;

                        }
                    // Case 3 is ACTION_CANCEL; treating it like up stops the surface staying
                    // hidden when the gesture is taken away by a parent.
                    case 1:
                    case 3:
                        try {
                            editorActivity.editorView.getGLSurfaceView().setAlpha((float) 1);
                        } catch (Exception exception) {
                            exception.printStackTrace();

                        }
                        return false;

                    default:
                        return true;
                }

        }
    }
}
