package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib;

import android.view.MotionEvent;

/**
 * Icon event that removes the selected sticker when the icon is released.
 */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // Acts only on release; down and move do nothing. It removes whichever sticker is current
        // at that moment.
        stickerView.removeCurrentSticker();
    }
}
