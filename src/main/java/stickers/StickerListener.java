package stickers;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;

/**
 * Told by the photo editor's sticker canvas when a sticker is tapped.
 */
public interface StickerListener {
    /**
     * Called after the canvas's own tap handling has run.
     */
    void onStickerClicked(Sticker sticker);
}
