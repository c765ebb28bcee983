/*
 * Handles sticker clicks in the photo editor and the text editor's save and cancel results.
 * Clicking a text sticker deactivates it, clears the editor's handling sticker and opens a
 * TextEditorFragment seeded with that sticker's style; the fragment is stored in activity.adHelper
 * and given a MultiCallback listener built on this object. Saving builds a new TextSticker from
 * the returned style, while cancelling backs out of the activity only when the editor holds no
 * stickers.
 */
package app.editor.ui;

import callbacks.MultiCallback;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.Editor.PhotoEditorView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;


import runnables.DeferredRunnable;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;
import stickers.StickerListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.TextSticker;
import styles.TextStyle;

public final class EditorStickerCallbacks implements TextEditorListener, StickerListener {

    public final PhotoEditorActivity activity;

    public EditorStickerCallbacks(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    public void onStickerClicked(Sticker stickerView) {
        // Only TextSticker clicks open the editor; any other sticker is left untouched, including
        // its active flag.
        if (!(stickerView instanceof TextSticker)) {
            return;
        }
        stickerView.active = false;

        PhotoEditorActivity activity = this.activity;
        activity.editorView.setHandlingSticker(null);
        TextSticker textSticker = (TextSticker) stickerView;
        String initialText = textSticker.text;
        TextEditorFragment textFragment = new TextEditorFragment();
        textFragment.textStyle = textSticker.textStyle;
        textFragment.show(activity.getSupportFragmentManager(), "TextFragment");
        activity.adHelper = textFragment;
        textFragment.listener = new MultiCallback(12, this);
    }

    @Override
    public void onCancel() {
        // With at least one sticker still in the editor, cancelling leaves the screen open.
        if (this.activity.editorView.getStickers().isEmpty()) {
            this.activity.onBackPressed();
        }
    }

    @Override
    public void onSave(TextStyle stickerSpec) {
        PhotoEditorView editorView = this.activity.editorView;
        TextSticker stickerView = new TextSticker(
                this.activity.getApplicationContext(), stickerSpec);
        editorView.getClass();

        // Add right away once laid out, otherwise defer until the view has been laid out
        if (editorView.isLaidOut()) {
            editorView.insertSticker(stickerView);
        } else {
            editorView.post(
                    new DeferredRunnable(3, editorView, stickerView, false));
        }
    }
}
