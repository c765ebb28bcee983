// Stand-in for an obfuscated Mobile Ads SDK internal: the track selector's listener for spatializer
// changes.
package com.google.android.gms.internal.ads;

import android.media.Spatializer;

public final class dj1 implements Spatializer.OnSpatializerStateChangedListener {
    public final ij1 a;

    public dj1(ij1 source) {
        this.a = source;
    }

    /** The stand-in track selector keeps no choice that depends on the spatializer. */
    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
    }
}
