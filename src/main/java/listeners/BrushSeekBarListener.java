/*
 * Applies seek bar changes to the eraser screen's brush, with the constructor's mode choosing
 * which setting the bar controls. Mode 0 sets the brush diameter and mode 1 sets the vertical
 * offset of the brush cursor; both redraw the BrushView live while dragging. Any other mode acts
 * only when the drag ends: it stores the bar's value as the similar-colour threshold and, if the
 * image was already touched, re-runs the matching tool at the last touch point. Each instance is
 * bound to one activity and never changes mode.
 */
package listeners;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.neweraser.AutoMainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.neweraser.BrushView;

public final class BrushSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Selects the setting this bar drives: 0 for brush size, 1 for cursor offset, anything else
     * for the colour threshold.
     */
    public final int mode;
    public final AutoMainActivity activity;

    public BrushSeekBarListener(AutoMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void applyProgress(final SeekBar seekBar, int progress, boolean fromUser) {
        // no-op
    }

    private final void onDragStart(final SeekBar seekBar) {
        // no-op
    }

    private final void onDragStop(final SeekBar seekBar) {
        // no-op
    }

    private final void syncSeekValue(final SeekBar seekBar) {
        // no-op
    }

    private final void resetSeekBar(final SeekBar seekBar) {
        // no-op
    }

    private final void hideSeekBar(final SeekBar seekBar) {
        // no-op
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int value, final boolean fromUser) {
        // Mode 0 and mode 1 return at once, so their effect applies on every progress step, not
        // only when the drag ends.
        switch (mode) {
            case 0: {
                final AutoMainActivity activity = this.activity;
                try {
                    // The 20 added to the bar's value sets the smallest brush, so progress 0 gives
                    // a 20 px brush; progress 30 gives 50, and the radius becomes 25.
                    activity.BRUSH_SIZE = (float) value + (float) 20.0F;
                    try {
                        BrushView brushView = activity.fwImageView;
                        brushView.radius = activity.BRUSH_SIZE / 2.0F;
                        brushView.invalidate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception ignored) {
                }
            }
            return;
            case 1: {
                final AutoMainActivity activity = this.activity;
                try {
                    activity.offsetY = value;
                    try {
                        float nextOffset = activity.offsetY;
                        BrushView brushView = activity.fwImageView;
                        // Only the change since the last value is added, so the offset the
                        // BrushView keeps moves by the same amount the bar moved; from 10 to 25
                        // adds 15 to yOffset.
                        float delta = nextOffset - brushView.lastSeekValue;
                        brushView.yOffset += delta;
                        // Storing the new value is what keeps the next delta correct; the touch
                        // listener also subtracts lastSeekValue when it places overlay path
                        // points.
                        brushView.lastSeekValue = nextOffset;
                        brushView.invalidate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception ignored) {
                }
            }
            return;
            default:
                // no-op
        }
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
        switch (mode) {
            case 0:
            case 1:
            default:
                final AutoMainActivity activity = this.activity;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Modes 0 and 1 already applied their value while dragging, so only the threshold bar does
        // work here, once per release instead of once per step.
        switch (mode) {
            case 0:
            case 1:
                break;
            default: {
                final AutoMainActivity activity = this.activity;
                try {
                    // Activity mode 3 is the tap-to-erase-similar-colour tool and mode 4 is the
                    // one refreshed through scheduleRefresh; other modes ignore the threshold.
                    if (activity.mode == 3 || activity.mode == 4) {
                        activity.similarColorThreshold = seekBar.getProgress();
                        // With no earlier touch there is no point to re-run at, so the threshold
                        // is only stored for the next tap.
                        if (activity.touched) {
                            if (activity.mode == 4) {
                                activity.hasMoved = true;
                                activity.scheduleRefresh();
                            } else if (activity.mode == 3) {
                                Bitmap source = activity.editBitmap;
                                // The colour sampled is the edit bitmap's pixel at the stored
                                // touch point, so a new threshold erases again around that same
                                // colour.
                                activity.eraseSimilarColor(source, source.getPixel(activity.downX, activity.downY));
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
            }
        }
    }
}
