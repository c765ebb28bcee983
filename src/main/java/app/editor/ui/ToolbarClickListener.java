/*
 * Click handler for PhotoEditorActivity toolbar buttons, with behaviour chosen by mode: 0 runs the
 * activity's back handling, 1 hides the add-sticker button and slides the sticker list up, and any
 * other value clears the editor's handling sticker before calling initAdHelper. The view passed to
 * onClick is never consulted.
 */
package app.editor.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final PhotoEditorActivity activity;

    public ToolbarClickListener(PhotoEditorActivity owner, int mode) {
        this.mode = mode;
        this.activity = owner;
    }

    @Override
    public void onClick(View view) {
        PhotoEditorActivity editorActivity = this.activity;
        switch (this.mode) {
            case 0:
                RelativeLayout relativeLayout = PhotoEditorActivity.progressLayout;
                editorActivity.onBackPressed();
                return;
            case 1:
                editorActivity.addStickerButton.setVisibility(View.GONE);
                editorActivity.slideUp(editorActivity.stickerListWrapper);
                return;
            default:
                editorActivity.editorView.setHandlingSticker(null);
                editorActivity.initAdHelper();
                return;
        }
    }
}
