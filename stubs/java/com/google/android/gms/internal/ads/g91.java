// Stand-in for an obfuscated Mobile Ads SDK internal: audio attributes, with their platform form.
package com.google.android.gms.internal.ads;

import android.media.AudioAttributes;

public final class g91 {
    private Platform platform;

    /** The platform attributes, made once. */
    public Platform a() {
        if (platform == null) {
            platform = new Platform(new AudioAttributes.Builder().build());
        }
        return platform;
    }

    public static final class Platform {
        public final AudioAttributes b;

        Platform(AudioAttributes attributes) {
            this.b = attributes;
        }
    }
}
