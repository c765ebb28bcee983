// Stand-in for Play services' Objects: null-safe equality.
package com.google.android.gms.common.internal;

public final class Objects {
    private Objects() {
    }

    /** Whether a and b are both null or equal. */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
