// Stand-in for an obfuscated Mobile Ads SDK internal: an image of a native ad (drawable handle,
// URI, scale, width and height).
package com.google.android.gms.internal.ads;

import android.net.Uri;

public interface gi {
    /** The wrapped drawable; null when there is none. */
    com.google.android.gms.dynamic.IObjectWrapper c();

    Uri b();

    double f();

    int i();

    int h();
}
