/*
 * Click handler that closes its OverlayActivity by calling finish(), regardless of which view was
 * clicked; it keeps no other state.
 */
package app.editor.ui;

import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.OverlayActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final OverlayActivity activity;

    public FinishClickListener(OverlayActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
