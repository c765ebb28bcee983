// Stand-in for a Mobile Ads SDK static helper: keeps a first error, null checks, ASCII lower-casing.
package com.google.android.gms.internal.ads;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class lt0 {
    private lt0() {
    }

    /** Stores the error unless one is already pending. */
    public static <T> void q(AtomicReference<T> pending, T error) {
        pending.compareAndSet(null, error);
    }

    /** Throws when value is null, naming it. */
    public static <T> T n(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " cannot be null");
        }
        return value;
    }

    public static <T> T F(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static String h(String text) {
        return text == null ? null : text.toLowerCase(Locale.ROOT);
    }
}
