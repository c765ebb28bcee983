/*
 * Handles touches for the eraser canvas, for an ad holder and for a popup window, with the
 * constructor's mode choosing one and the target cast to match it. For the canvas it turns
 * one-finger gestures into strokes that are mapped from view to bitmap coordinates, and it passes
 * pans and multi-touch to the zoomable image view. The activity's historyIndex field doubles as
 * gesture state, with 1 for a stroke in progress, 5 for a pan or multi-touch gesture and 0 for
 * idle. The toolbar's undo, redo and save refuse to run while it is not 0. The action codes tested
 * are MotionEvent's DOWN (0), UP (1), MOVE (2) and POINTER_UP (6).
 */
package listeners;

import android.graphics.Path;
import android.graphics.PointF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import app.ads.AdHolder;
import app.ui.PopupTouchHelper;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.neweraser.AutoMainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.neweraser.BrushView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.neweraser.TouchImageView;
import com.google.android.gms.internal.ads.oa_2;

public final class CanvasTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public CanvasTouchListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0: {
                int action = event.getAction();
                final AutoMainActivity activityRef = (AutoMainActivity) target;

                try {
                    // A stroke is only built for a single finger outside pan mode; limitHit lets a
                    // gesture pass this test even with more pointers.
                    if (!activityRef.panMode && (event.getPointerCount() == 1 || activityRef.limitHit)) {
                        if (action == 0) {
                            // The flag starts false for each new gesture; the code that extends
                            // the stroke decides whether it reached the image, and only then is
                            // the stroke saved on release.
                            activityRef.hasTouchedImageArea = false;
                            activityRef.imageView.onTouchEvent(event);
                            // Marks a stroke as started, so MOVE and UP events of this gesture are
                            // treated as drawing.
                            activityRef.historyIndex = 1;
                            activityRef.count = 0;
                            activityRef.limitHit = false;
                            int currentMode = activityRef.mode;

                            // Modes 1, 2 and 7 are the freehand tools, which need a path start
                            // point; the tap tools 3 and 4 act only on release.
                            if (currentMode == 1 || currentMode == 2 || currentMode == 7) {
                                TouchImageView touchView = (TouchImageView) view;
                                float touchX = event.getX();
                                float touchY = event.getY();
                                float scale = activityRef.imageView.getCurrentZoom();
                                // The offset set from the seek bar is taken off, so the stroke
                                // point sits above the finger by that many pixels and stays
                                // visible.
                                float baseY = touchY - activityRef.offsetY;
                                // A new stroke makes the redo entries stale, so they are dropped
                                // as soon as a stroke starts.
                                if (activityRef.redoSizes.size() > 0) {
                                    activityRef.clearRedoHistory();
                                }

                                // Map the touch point from view to bitmap coordinates
                                PointF translate = activityRef.imageView.getTransForm();
                                // The point is translated and divided by zoom to reach bitmap
                                // pixels: a touch at x=300 with the image moved by 100 and zoom 2
                                // starts the path at bitmap x=100.
                                activityRef.currentPath.moveTo(
                                        (int) (float) ((touchX - translate.x) / (double) scale),
                                        (int) (float) ((baseY - translate.y) / (double) scale)
                                );
                                // The on-screen brush diameter is divided by zoom so the stroke
                                // covers the same area on screen: a 50 px brush at zoom 2 draws 25
                                // bitmap pixels wide.
                                activityRef.brushSize = (int) (activityRef.BRUSH_SIZE / scale);
                            }

                            if (activityRef.mode == 7) {
                                BrushView brushView = activityRef.fwImageView;
                                float x = event.getX();
                                float y = event.getY();
                                // In mode 7 a separate overlay path on the BrushView is drawn in
                                // view coordinates and shifted up by the cursor offset, so the
                                // user sees the stroke before it is applied.
                                Path drawPath = brushView.drawPath;
                                try {
                                    drawPath.reset();
                                    drawPath.moveTo(x, y - brushView.lastSeekValue);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            activityRef.setBrushCursor(event.getX(), event.getY());
                        } else if (action == 2) {
                            // Moves count only while a stroke is active; after a pan sets the
                            // state to 5, later one-finger moves of the same gesture are ignored
                            // until the fingers lift.
                            if (activityRef.historyIndex == 1) {
                                activityRef.lastX = event.getX();
                                activityRef.lastY = event.getY();

                                if (activityRef.mode == 7) {
                                    BrushView brushView = activityRef.fwImageView;
                                    float x = activityRef.lastX;
                                    float y = activityRef.lastY;
                                    try {
                                        brushView.drawPath.lineTo(x, y - brushView.lastSeekValue);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                activityRef.setBrushCursor(activityRef.lastX, activityRef.lastY);
                                int currentMode = activityRef.mode;

                                if (currentMode == 1 || currentMode == 2 || currentMode == 7) {
                                    TouchImageView touchView = (TouchImageView) view;
                                    // extendStroke receives view coordinates; it is expected to
                                    // add the point to the current path and count it, since
                                    // release commits only when count is above 0.
                                    activityRef.extendStroke(activityRef.editBitmap, activityRef.lastX, activityRef.lastY);
                                    // Modes 1 and 2 repaint the saved paths plus the live stroke
                                    // on each move; mode 7 shows only the overlay until release.
                                    if (activityRef.mode != 7) {
                                        activityRef.redrawPaths(false);
                                        activityRef.drawCurrentStroke();
                                    }
                                }
                            }
                        } else if (action == 1 || action == 6) {
                            if (activityRef.historyIndex == 1) {
                                int currentMode = activityRef.mode;

                                // Releasing in mode 4 puts the threshold back to 25 and moves the
                                // second bar to match before running the tool at the release
                                // point.
                                if (currentMode == 4) {
                                    activityRef.similarColorThreshold = 25;
                                    activityRef.seekbar2.setProgress(25);
                                    activityRef.onTouchDown(event.getX(), event.getY());
                                } else if (currentMode == 3) {
                                    activityRef.tapEraseRegion(event.getX(), event.getY());
                                } else if ((currentMode == 1 || currentMode == 2 || currentMode == 7)
                                        && activityRef.count > 0) {
                                    if (currentMode == 7) {
                                        // The overlay is cleared before the erase is applied, so
                                        // the preview does not stay on screen after it.
                                        activityRef.fwImageView.drawPath.reset();
                                        activityRef.fwImageView.invalidate();
                                        if (activityRef.hasTouchedImageArea) {
                                            activityRef.commitEraseStroke();
                                        }
                                    }

                                    // A stroke that never reached the image gives no history
                                    // entry, so undo does not step over strokes that had no
                                    // effect.
                                    if (activityRef.hasTouchedImageArea) {
                                        activityRef.pushStroke();
                                    }
                                }
                            }

                            // These resets run on every release, so the next DOWN starts with a
                            // clean gesture state.
                            activityRef.limitHit = false;
                            activityRef.count = 0;
                            activityRef.historyIndex = 0;
                        }
                    } else {
                        // Panning or multi-touch: drop the unfinished stroke and let the image view handle it
                        if (activityRef.count > 0) {
                            int currentMode = activityRef.mode;
                            if (currentMode == 1 || currentMode == 2) {
                                activityRef.redrawPaths(false);
                                activityRef.currentPath.reset();
                            } else if (currentMode == 7) {
                                activityRef.fwImageView.drawPath.reset();
                                activityRef.fwImageView.invalidate();
                            }
                            activityRef.count = 0;
                        }

                        activityRef.imageView.onTouchEvent(event);
                        // State 5 keeps the rest of this gesture out of stroke handling even after
                        // it is back to one finger.
                        activityRef.historyIndex = 5;
                    }
                } catch (Exception ignored) {
                }

                // This sits outside the try, so a release returns the state to idle even if the
                // handling above threw, and undo and redo do not stay blocked.
                if (action == 1 || action == 6) {
                    activityRef.historyIndex = 0;
                }
                // Returning true keeps later MOVE and UP events of the gesture coming to this
                // listener.
                return true;
            }
            case 1: {
                AdHolder adHolder = ((AdHolder) target);
                oa_2 touchDelegate = adHolder.touchDelegate;
                // The event goes to the holder's delegate only when one is set; returning false
                // lets the view still handle the touch itself.
                if (touchDelegate != null) {
                    oa_2 touchDispatcher = adHolder.touchDelegate;
                    touchDispatcher.b.a(event);
                }
                return false;
            }
            default: {
                final int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                var helper = (PopupTouchHelper) target;
                // Coordinates are relative to the touched view and are checked against the popup's
                // width and height, so only a press inside a showing popup counts.
                if (action == 0 && helper.popupWindow != null && helper.popupWindow.isShowing()) {
                    if (x >= 0 && x < helper.popupWindow.getWidth() && y >= 0 && y < helper.popupWindow.getHeight()) {
                        Handler handler = helper.handler;
                        Runnable dismissRunnable = helper.dismissRunnable;
                        // Holding the press for 250 ms lets the dismiss runnable fire; a release
                        // sooner removes it, so a quick tap leaves the popup open.
                        handler.postDelayed(dismissRunnable, 250L);
                    }
                } else if (action == 1) {
                    helper.handler.removeCallbacks(helper.dismissRunnable);
                }

                return false;
            }
        }
    }
}
