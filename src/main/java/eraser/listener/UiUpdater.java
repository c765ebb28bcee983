/*
 * Eraser-screen UI task selected by mode. Mode 0 sets the mask view to mode 0 and redraws it. Mode
 * 1 posts a mode-2 UiUpdater to the UI thread and then sleeps for a second. Any other mode puts
 * the original bitmap back into the mask view and resets both undo and redo controls to zero and
 * disabled.
 */
package eraser.listener;

import android.widget.ImageView;
import android.widget.TextView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing.EraserActivity;

public final class UiUpdater implements Runnable {

    public final EraserActivity activity;
    public final int mode;

    public UiUpdater(EraserActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        EraserActivity eraseractivity = this.activity;
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                EraserActivity owner = this.activity;
                EraserView maskView = owner.maskView;
                maskView.getClass();

                try {
                    // A failure to restore the bitmap is logged, and the controls are still reset.
                    maskView.setImageBitmap(maskView.originalBitmap);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                TextView label = owner.cutSizeText;
                ImageView button = owner.eraseButtonImage;
                owner.updateToolUi(0, R.drawable.undo_erase, button, label, false);
                label = owner.brushSizeText;
                button = owner.undoButton;
                owner.updateToolUi(0, R.drawable.redo_erase, button, label, false);
                return;
            }

            // Mode 1 is started on its own thread by ButtonClickListener, so the sleep blocks only
            // that worker; the posted reset runs on the UI thread.
            try {
                UiUpdater updater = new UiUpdater(eraseractivity, 2);
                eraseractivity.runOnUiThread(updater);
                Thread.sleep(1000L);
                return;
            } catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        }

        eraseractivity.maskView.setMODE(0);
        eraseractivity.maskView.invalidate();
    }
}
