/*
 * Forwards each touch phase the sticker view reports on this icon (down, move, up) to one
 * StickerTouchHandler, which can be swapped at any time through setAction. Until a handler is set,
 * touches on the icon do nothing.
 */
package icons;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.BitmapStickerIcon;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;

import sticker.BaseEditorView;
import touch.StickerTouchHandler;

/**
 * A photo-editor sticker icon: placed by its order in the icon list, and running an editor action
 * on the editor canvas.
 */
public class ActionIcon extends BitmapStickerIcon {
    public StickerTouchHandler action;

    public ActionIcon(Drawable drawable) {
        super(drawable, -1);
    }

    public void setAction(StickerTouchHandler action) {
        this.action = action;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        if (action != null) {
            // The cast requires the icon to sit on a BaseEditorView; any other StickerView fails
            // with a ClassCastException here and in the move and up handlers.
            action.onTouchDown((BaseEditorView) stickerView, event);
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (action != null) {
            action.onTouchMove((BaseEditorView) stickerView, event);
        }
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (action != null) {
            action.onTouchUp((BaseEditorView) stickerView, event);
        }
    }
}
