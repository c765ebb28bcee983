// Stand-in for an obfuscated Mobile Ads SDK internal helper: q keeps the first error raised.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class lt0 {
    private lt0() {
    }

    /** Stores the error unless one is already pending. */
    public static <T> void q(AtomicReference<T> pending, T error) {
        pending.compareAndSet(null, error);
    }
}
