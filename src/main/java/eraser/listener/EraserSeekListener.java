/*
 * Turns SeekBar movements into eraser settings on the activity's maskView, and the mode given at
 * construction chooses which setting the bar drives. Modes 0 and 1 apply while the thumb moves,
 * any other mode applies only when the user lets go, and every path does nothing when maskView is
 * null.
 */
package eraser.listener;

import android.widget.SeekBar;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing.EraserActivity;

public final class EraserSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final EraserActivity activity;

    public EraserSeekListener(EraserActivity eraserActivity, int i) {
        this.mode = i;
        this.activity = eraserActivity;
    }

    /**
     * Mode 0 centres the range on 150, so progress 150 gives offset 0 and progress 0 gives -150.
     * Mode 1 adds 2, so progress 0 still gives radius 2. Each change invalidates the view so it
     * redraws.
     */
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int i = this.mode;
        EraserActivity activity;
        switch (i) {
            case 0:
                activity = this.activity;
                EraserView paintView = activity.maskView;
                if (paintView != null) {
                    paintView.setOffset(progress - 150);
                    activity.maskView.invalidate();
                    return;
                }
                return;
            case 1:
                activity = this.activity;
                EraserView paintView2 = activity.maskView;
                if (paintView2 != null) {
                    paintView2.setRadius(progress + 2);
                    activity.maskView.invalidate();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.mode;
        switch (i) {
            case 0:
            case 1:
            default:
                return;
        }
    }

    /**
     * Only modes other than 0 and 1 act here, and they do not trigger a redraw. The threshold is
     * progress plus 10, so progress 0 yields 10.
     */
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int i = this.mode;
        switch (i) {
            case 0:
            case 1:
                return;
            default:
                EraserView paintView = this.activity.maskView;
                if (paintView != null) {
                    paintView.setThreshold(seekBar.getProgress() + 10);
                    return;
                }
                return;
        }
    }
}
