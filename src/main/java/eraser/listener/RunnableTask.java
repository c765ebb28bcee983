/*
 * UI-thread step that shows or hides eraser panels; the holder's value is the EraserActivity. With
 * a nonzero mode, steps 0 and 1 show the action layout; with mode 0, step 5 hides the cut settings
 * panel.
 */
package eraser.listener;

import android.view.View;

import app.holder.MultiTypeHolder;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing.EraserActivity;

public final class RunnableTask implements Runnable {

    public final int step;
    public final MultiTypeHolder holder;
    public final int mode;

    public RunnableTask(MultiTypeHolder multitypeholder, int step, int mode) {
        this.mode = mode;
        this.holder = multitypeholder;
        this.step = step;
    }

    @Override
    public final void run() {
        int i = this.mode;
        if (i != 0) {
            // The cast is unchecked, so the holder must carry an EraserActivity.
            EraserActivity eraseractivity = (EraserActivity) this.holder.value;
            int step = this.step;
            if (step == 0) {
                eraseractivity.actionLayout.setVisibility(View.VISIBLE);
            }
            if (step == 1) {
                eraseractivity.actionLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        // TaskRunner posts this with mode 0 and the view's step after each flood fill.
        MultiTypeHolder multitypeholder = this.holder;
        int step = this.step;
        // Other steps do nothing.
        if (step == 5) {
            ((EraserActivity) multitypeholder.value).cutSettingsPanel.setVisibility(View.GONE);
        } else {
            multitypeholder.getClass();
        }
    }
}
