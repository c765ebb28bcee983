// Stand-in for an obfuscated Mobile Ads SDK internal: the error of a media parser meeting content
// it can't read.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class hm extends IOException {
    private hm(String message, Throwable cause) {
        super(message, cause);
    }

    /** The error for malformed content. */
    public static hm a(Throwable cause, String message) {
        return new hm(message, cause);
    }
}
