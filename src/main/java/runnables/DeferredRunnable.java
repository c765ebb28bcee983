package runnables;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;

/**
 * Work posted to run later on a view's thread; kind chooses the work. Kind 3 adds the payload
 * sticker to the owner sticker canvas once the canvas has been laid out.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final boolean flag;

    public DeferredRunnable(int kind, Object owner, Object payload, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Only kind 3 does any work; every other kind returns at once.
        switch (kind) {
            case 3:
                ((StickerView) owner).insertSticker((Sticker) payload);
                return;
            default:
                return;
        }
    }
}
