package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib;

/**
 * Told by a StickerView what the user did to its stickers.
 */
public interface StickerOperationListener {
    /** A sticker was added to the canvas. */
    void onStickerAdded(Sticker sticker);

    /** A sticker was tapped. */
    void onStickerSelected(Sticker sticker);

    /** A sticker was removed from the canvas. */
    void onStickerDeleted(Sticker sticker);

    /** A drag of a sticker ended. */
    void onStickerMoved(Sticker sticker);

    /** A finger went down on a sticker. */
    void onStickerZoomed(Sticker sticker);

    /** The zoom icon was released. */
    void onStickerTouched(Sticker sticker);

    /** The canvas dropped its selection. */
    void onSelectionCleared();

    /** A finger went down on the canvas away from every sticker and icon. */
    void onEmptyAreaTouched();
}
