// Stand-in for the CGE image-filter library's CGEImageHandler: the native filter engine is not here, so it keeps the picture it is given and hands it back unfiltered.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGEImageHandler {
    private Bitmap image;

    public boolean initWithBitmap(Bitmap bmp) {
        if (bmp == null) {
            return false;
        }
        image = bmp.getConfig() == Bitmap.Config.ARGB_8888 ? bmp : bmp.copy(Bitmap.Config.ARGB_8888, false);
        return true;
    }

    /** A copy of the picture, or null before one is set. */
    public Bitmap getResultBitmap() {
        return image == null ? null : image.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** The filter rules are accepted and not applied. */
    public void setFilterWithConfig(String config) {
    }

    /** The intensity is accepted and not applied. */
    public void setFilterIntensity(float intensity, boolean shouldProcess) {
    }
}
