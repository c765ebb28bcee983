package sticker;

import android.content.Context;
import android.util.AttributeSet;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;

import stickers.StickerListener;

/**
 * The photo editor's sticker canvas: the shared sticker view whose taps are reported to the
 * editor's own listener, and whose icons (ActionIcon) run editor actions.
 */
public class BaseEditorView extends StickerView {
    /**
     * May be null; taps are then handled by the base view alone.
     */
    public StickerListener stickerOperationListener;

    public BaseEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onStickerClicked(Sticker sticker) {
        // The base view's handling runs before the listener is told.
        super.onStickerClicked(sticker);
        if (stickerOperationListener != null) {
            stickerOperationListener.onStickerClicked(sticker);
        }
    }
}
