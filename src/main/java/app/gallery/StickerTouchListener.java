/*
 * mode selects the touch behaviour. Mode 0 dims the view while it is pressed, mode 1 clears the
 * selection on the sticker views held statically by MainActivity, and mode 2 consumes every event.
 * Any other mode does nothing.
 */
package app.gallery;

import android.view.MotionEvent;
import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;

public final class StickerTouchListener implements View.OnTouchListener {

    public final int mode;

    public StickerTouchListener(int s) {
        mode = s;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    v.setAlpha(0.5f);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.setAlpha(1f);
                }
                // Returning false lets the view's own touch and click handling still receive the
                // event.
                return false;

            case 1:
                if (MainActivity.primaryStickerView != null) {
                    MainActivity.primaryStickerView.deselect();
                    MainActivity.primaryStickerView.handlingSticker = null;
                }

                // The secondary sticker view is cleared only while selectedEffect is 0.
                if (MainActivity.selectedEffect == 0 && MainActivity.secondaryStickerView != null) {
                    MainActivity.secondaryStickerView.deselect();
                    MainActivity.secondaryStickerView.handlingSticker = null;
                }

                if (MainActivity.currentStickerView != null) {
                    StickerView posView = MainActivity.currentStickerView;
                    posView.deselect();
                    MainActivity.currentStickerView.handlingSticker = null;
                }
                // Returning true consumes the event, so the view's own touch handling never sees
                // it.
                return true;

            case 2:
                return true;
        }

        return false;
    }
}
