package results;

import android.graphics.Bitmap;

/**
 * Receives a bitmap read back from the photo editor. Kind 23 (EditorBitmapTask's adjust save)
 * puts it into the first slot of the Bitmap[] it was given, which the task polls.
 */
public final class BitmapResultCallback {
    public final int kind;
    public final Object target;

    public BitmapResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The cast is made whatever the kind, so target must be a Bitmap[] with at least one slot, or
     * this throws.
     */
    public void onBitmapReady(Bitmap bitmap) {
        ((Bitmap[]) this.target)[0] = bitmap;
    }
}
