// Stand-in for an obfuscated Mobile Ads SDK internal: shows a loaded full-screen ad in an overlay.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface e50 {
    void b(boolean fromAd, Context context, a20 listener);
}
