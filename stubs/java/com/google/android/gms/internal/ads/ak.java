// Stand-in for an obfuscated Mobile Ads SDK internal: the app-wide ad audio settings read when an
// ad overlay is shown (b: muted, a(): volume).
package com.google.android.gms.internal.ads;

public final class ak {
    public boolean b;
    private float volume = 1.0f;

    public synchronized float a() {
        return volume;
    }

    /** Whether custom mute applies; nothing sets it here, so this is fallback. */
    public synchronized boolean c(boolean fallback) {
        return fallback;
    }
}
