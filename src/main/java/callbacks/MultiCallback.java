package callbacks;

import app.editor.ui.EditorStickerCallbacks;
import app.editor.ui.TextEditorListener;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.Editor.PhotoEditorView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.TextSticker;

import java.util.ArrayList;

import styles.TextStyle;

/**
 * Callback whose role is chosen by kind. Kind 12 receives the text editor's result for a text
 * sticker of the photo editor that was set inactive while it is edited: saving puts a sticker with
 * the new style in its place (same position, scale and rotation), cancelling shows it again.
 */
public final class MultiCallback implements TextEditorListener {
    public final int kind;
    public final Object owner;

    public MultiCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSave(TextStyle textStyle) {
        // Only kind 12 handles editor results. Other kinds ignore saves and cancels.
        if (kind != 12) {
            return;
        }
        EditorStickerCallbacks callbacks = (EditorStickerCallbacks) owner;
        PhotoEditorView editorView = callbacks.activity.editorView;
        ArrayList<Sticker> stickers = editorView.getStickers();
        for (int i = 0; i < stickers.size(); i++) {
            Sticker old = stickers.get(i);
            // The first inactive text sticker is taken as the one being edited. Only the first
            // match is replaced.
            if (!old.active && old instanceof TextSticker) {
                TextSticker edited = new TextSticker(callbacks.activity.getApplicationContext(), textStyle);
                edited.setMatrix(old.matrix);
                // The replacement goes into the same list slot, so the sticker keeps its drawing
                // order.
                stickers.set(i, edited);
                editorView.setHandlingSticker(edited);
                return;
            }
        }
        // With no inactive text sticker in the list, the result is passed on to callbacks.onSave.
        callbacks.onSave(textStyle);
    }

    @Override
    public void onCancel() {
        if (kind != 12) {
            return;
        }
        PhotoEditorView editorView = ((EditorStickerCallbacks) owner).activity.editorView;
        // Every sticker is set active again, not only the one that was edited.
        for (Sticker sticker : editorView.getStickers()) {
            sticker.active = true;
        }
        // Without a redraw, the text hidden during editing would not show again.
        editorView.invalidate();
    }
}
