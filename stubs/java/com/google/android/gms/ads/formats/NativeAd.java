// Stand-in for the Mobile Ads SDK's legacy formats.NativeAd: base of the legacy native ads; none loads.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    /** An image asset of a native ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
