// Stand-in for Lottie's LottieImageAsset, named by ImageCache (Lottie's image asset manager): one image of an animation and the bitmap decoded for it.
package assets;

import android.graphics.Bitmap;

public final class ItemTemplateHolder {
    /** The decoded image, or null until one is set. */
    public Bitmap bitmap;
}
