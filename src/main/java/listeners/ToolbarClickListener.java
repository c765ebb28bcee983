/*
 * Runs the eraser screen's toolbar actions, with the constructor's action code choosing one:
 * reset, undo, redo, mode reset, switch to mode 2, save, or pan. Undo and redo move the last entry
 * of four index-aligned history lists onto four redo lists, or back, and then repaint every
 * stroke. Undo, redo and save do nothing while the canvas touch listener has a gesture in progress
 * (historyIndex not 0), so history is never edited during a stroke.
 */
package listeners;

import app.measurement.service.SaveImageTask;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.neweraser.AutoMainActivity;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final AutoMainActivity activity;

    public ToolbarClickListener(AutoMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final AutoMainActivity activity = this.activity;
        switch (action) {
            // Reset: every stroke is discarded and the canvas is repainted from the scaled
            // original, so the image goes back to its loaded state.
            case 0: {
                final int MODE_NONE = AutoMainActivity.NONE;
                try {
                    activity.clearAllHistory();
                    if (activity.currentCanvas != null) {
                        activity.currentCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    }
                    if (activity.scaledOriginal != null && activity.currentCanvas != null) {
                        activity.currentCanvas.drawBitmap(activity.scaledOriginal, 0.0F, 0.0F, null);
                    }
                    // The old working bitmap is recycled before it is replaced by a mutable copy
                    // of the original, so two full-size bitmaps are not kept at once.
                    if (activity.currentBitmap != null) {
                        activity.currentBitmap.recycle();
                        activity.currentBitmap = null;
                    }
                    if (activity.scaledOriginal != null) {
                        activity.currentBitmap = activity.scaledOriginal.copy(Bitmap.Config.ARGB_8888, true);
                    }
                    activity.imageView.invalidate();
                    // History is now empty, so both buttons are disabled to match.
                    activity.btnUndo.setEnabled(false);
                    activity.btnRedo.setEnabled(false);
                    activity.touched = false;
                    activity.resetMode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
            case 1: {
                final int MODE_NONE = AutoMainActivity.NONE;
                try {
                    if (activity.historyIndex != 0) {
                        return;
                    }
                    activity.touched = false;
                    List<Path> paths = activity.paths;
                    try {
                        int size = paths.size();
                        // With no strokes there is nothing to undo.
                        if (size == 0) {
                            return;
                        }
                        // When the last remaining stroke is undone, the undo button is disabled
                        // before the lists change.
                        if (size == 1) {
                            activity.btnUndo.setEnabled(false);
                        }
                        // Each list loses its entry at the same index, the last one, which keeps
                        // them aligned; with 3 strokes index 2 moves. paths goes to redoSizes and
                        // sizes to redoPaths, and redo uses the same pairing in reverse.
                        size -= 1;
                        Object pointGroup = ((List) activity.lists).remove(size);
                        ((List) activity.redoLists).add(pointGroup);
                        Path stroke = (Path) paths.remove(size);
                        ((List) activity.redoSizes).add(stroke);
                        Object strokeType = ((List) activity.types).remove(size);
                        ((List) activity.redoTypes).add(strokeType);
                        Object strokeSize = ((List) activity.sizes).remove(size);
                        ((List) activity.redoPaths).add(strokeSize);
                        // Any undo leaves at least one redo entry, so redo is enabled here.
                        if (!activity.btnRedo.isEnabled()) {
                            activity.btnRedo.setEnabled(true);
                        }

                        // redrawPaths(false) rebuilds the image from the remaining strokes, which
                        // is what makes the removed stroke disappear.
                        activity.redrawPaths(false);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
            case 2: {
                final int MODE_NONE = AutoMainActivity.NONE;
                try {
                    if (activity.historyIndex != 0) {
                        return;
                    }
                    activity.touched = false;

                    // redoSizes holds the undone Path objects, so its size is the number of steps
                    // that can be redone.
                    List redoTypes = activity.redoSizes;
                    try {
                        int size = redoTypes.size();
                        if (size == 0) {
                            return;
                        }
                        if (size == 1) {
                            activity.btnRedo.setEnabled(false);
                        }

                        // Entries come back from the end of each redo list, the most recently
                        // undone first, so undo and redo mirror each other.
                        int lastIndex = size - 1;
                        Object pointGroup = activity.redoLists.remove(lastIndex);
                        ((List) activity.lists).add(pointGroup);

                        Object stroke = redoTypes.remove(lastIndex);
                        ((List) activity.paths).add(stroke);

                        Object strokeType = activity.redoTypes.remove(lastIndex);
                        ((List) activity.types).add(strokeType);

                        Object strokeSize = activity.redoPaths.remove(lastIndex);
                        ((List) activity.sizes).add(strokeSize);

                        if (!activity.btnUndo.isEnabled()) {
                            activity.btnUndo.setEnabled(true);
                        }

                        activity.redrawPaths(false);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
            case 3: {
                final int MODE_NONE = AutoMainActivity.NONE;
                activity.resetMode();
            }
            return;
            case 4: {
                final int MODE_NONE = AutoMainActivity.NONE;
                try {
                    // Entering mode 2 repaints the canvas as the pattern tile, a translucent red
                    // tint (alpha 90), and the current mask on top. This is skipped when already
                    // in mode 2 so the layers are not stacked again.
                    if (activity.mode != 2 && activity.scaledOriginal != null) {
                        // The copy is taken before the canvas is painted over, so the layer drawn
                        // last holds the mask as it was before this step.
                        Bitmap existingMask = activity.editBitmap.copy(Bitmap.Config.ARGB_8888, false);
                        activity.currentCanvas.drawBitmap(activity.patternTile, 0.0F, 0.0F, null);
                        activity.currentCanvas.drawColor(Color.argb(90, 255, 0, 0));
                        activity.currentCanvas.drawBitmap(existingMask, 0.0F, 0.0F, null);
                    }
                    activity.llButtons.setVisibility(View.VISIBLE);
                    activity.llThreshold.setVisibility(View.INVISIBLE);
                    activity.imageView.setPan(false);
                    activity.panMode = false;
                    activity.mode = 2;
                    activity.highlightButton(2);
                    // In mode 2 the brush view is given mode 1, and pan mode (the default case)
                    // gives it mode 0.
                    activity.fwImageView.setMode(1);
                    activity.fwImageView.invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
            case 5: {
                final int MODE_NONE = AutoMainActivity.NONE;
                try {
                    if (activity.historyIndex != 0) {
                        return;
                    }
                    // In mode 2 the strokes are first baked with redrawPaths(true) and the canvas
                    // is put back to the original under the mask; other modes only build the
                    // result bitmap.
                    boolean drawMode = activity.mode == 2;
                    try {
                        if (drawMode) {
                            activity.redrawPaths(true);
                            activity.buildResultBitmap();
                            if (activity.editBitmap != null) {
                                Bitmap existingMask = activity.editBitmap.copy(Bitmap.Config.ARGB_8888, false);
                                activity.currentCanvas.drawBitmap(activity.scaledOriginal, 0.0F, 0.0F, null);
                                activity.currentCanvas.drawBitmap(existingMask, 0.0F, 0.0F, null);
                            }
                        } else {
                            activity.buildResultBitmap();
                        }
                    } catch (Exception ignored) {
                    }
                    ((AutoMainActivity) activity).resetMode();
                    // The save runs on its own background thread; the Handler is created on the
                    // thread that runs this click, so the task can post results back to it.
                    Executor executor = Executors.newSingleThreadExecutor();
                    Handler handler = new Handler();
                    executor.execute(new SaveImageTask(activity, handler));
                } catch (Exception e) {
                    (new Intent(activity.getApplicationContext(), MainActivity.class)).putExtra("isEdit", false);
                    activity.finish();
                }
            }
            return;
            default: {
                final int MODE_NONE = AutoMainActivity.NONE;
                try {
                    // Pan mode lets the image view handle single-finger drags, and the touch
                    // listener's panMode check stops strokes from being drawn meanwhile.
                    activity.imageView.setPan(true);
                    activity.panMode = true;
                    activity.highlightButton(5);
                    activity.fwImageView.setMode(0);
                    activity.fwImageView.invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
