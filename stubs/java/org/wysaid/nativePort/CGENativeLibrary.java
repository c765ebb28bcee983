// Stand-in for the CGE image-filter library's CGENativeLibrary: there is no native library to load and no filter that would load images.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGENativeLibrary {
    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    /** No filter here loads images, so the callback is not kept. */
    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
    }
}
