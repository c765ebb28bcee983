/*
 * Click handler with two modes: mode 0 hides the hint layout, and any other mode resets the eraser
 * through UiUpdater.
 */
package eraser.listener;

import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing.EraserActivity;

public final class ButtonClickListener implements View.OnClickListener {

    public final EraserActivity activity;

    public final int mode;

    public ButtonClickListener(EraserActivity eraseractivity, int mode) {
        this.mode = mode;
        this.activity = eraseractivity;
    }

    @Override
    public final void onClick(View view) {
        EraserActivity eraseractivity = this.activity;
        if (mode != 0) {
            // Uses a new thread because UiUpdater mode 1 posts the reset to the UI thread and then
            // sleeps for a second.
            UiUpdater uiUpdater = new UiUpdater(eraseractivity, 1);
            Thread thread = new Thread(uiUpdater);
            thread.start();
            return;
        }

        // INVISIBLE, so the layout keeps its space.
        eraseractivity.hintLayout.setVisibility(View.INVISIBLE);
    }
}
