package sticker;

import android.view.MotionEvent;

import touch.StickerTouchHandler;

/**
 * Editor icon action that removes the selected sticker when the icon is released.
 */
public final class CloseAction implements StickerTouchHandler {
    @Override
    public void onTouchDown(BaseEditorView view, MotionEvent event) {
    }

    @Override
    public void onTouchMove(BaseEditorView view, MotionEvent event) {
    }

    @Override
    public void onTouchUp(BaseEditorView view, MotionEvent event) {
        // Acts on release, so pressing the icon and moving does nothing until the touch ends.
        view.removeCurrentSticker();
    }
}
