// Stand-in for a Google Analytics for Firebase (measurement) internal: static helpers.
package com.google.android.gms.internal.measurement;

import java.util.Objects;

/** Small static helpers merged into one class by R8. */
public final class i6_2 {
    private i6_2() {
    }

    /** Throws NullPointerException when value is null. */
    public static void l(Object value) {
        Objects.requireNonNull(value);
    }

    public static String p(Object value) {
        return String.valueOf(value);
    }

    public static String e(String first, String second, String third) {
        return first + second + third;
    }
}
