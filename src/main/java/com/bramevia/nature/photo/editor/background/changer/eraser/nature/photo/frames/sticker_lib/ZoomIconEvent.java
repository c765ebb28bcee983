package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib;

import android.view.MotionEvent;

/**
 * Icon event that scales and rotates the selected sticker about its centre while the icon is
 * dragged, and tells the listener when it is released.
 */
public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        // Each move scales and rotates the sticker again; a press alone changes nothing.
        stickerView.transformSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (stickerView.getOnStickerOperationListener() != null) {
            // The listener is optional, so a sticker view without one ends a drag with no
            // callback.
            stickerView.getOnStickerOperationListener().onStickerTouched(stickerView.getCurrentSticker());
        }
    }
}
