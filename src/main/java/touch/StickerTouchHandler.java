package touch;

import android.view.MotionEvent;

import sticker.BaseEditorView;

/**
 * What a photo-editor sticker icon does while it is pressed, dragged and released.
 */
public interface StickerTouchHandler {
    void onTouchDown(BaseEditorView view, MotionEvent event);

    /**
     * Called for each move while the icon stays pressed, between down and up.
     */
    void onTouchMove(BaseEditorView view, MotionEvent event);

    void onTouchUp(BaseEditorView view, MotionEvent event);
}
