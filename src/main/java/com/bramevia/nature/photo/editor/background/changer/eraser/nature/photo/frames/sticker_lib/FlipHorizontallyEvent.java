package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib;

import android.view.MotionEvent;

/**
 * Icon event that mirrors the selected sticker left to right when the icon is released.
 */
public class FlipHorizontallyEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // Acts on release, so one tap flips once. Down and move do nothing.
        stickerView.flipCurrentSticker(StickerView.FLIP_HORIZONTALLY);
    }
}
