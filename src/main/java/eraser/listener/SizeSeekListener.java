/*
 * Stores the SeekBar's progress in the activity's shared static defaultBrushSize as the brush
 * size, with a floor.
 */
package eraser.listener;

import android.widget.SeekBar;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing.EraserActivity;

public final class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            // Progress below 10 becomes 5, so 7 gives 5, while 10 and above pass through
            // unchanged.
            int i = 5;
            if (progress >= 10) {
                i = progress;
            }
            EraserActivity.defaultBrushSize = i;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
