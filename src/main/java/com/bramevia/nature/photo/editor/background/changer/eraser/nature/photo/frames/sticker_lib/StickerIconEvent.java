package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib;

import android.view.MotionEvent;

/**
 * What a sticker-canvas icon does while it is pressed, dragged and released.
 */
public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
