// Stand-in for a Google Analytics for Firebase (measurement) internal: the supplier of a flag group.
package com.google.android.gms.internal.measurement;

/** Supplies the flags of a group; b is the shared supplier. */
public final class h8_2 {
    public static final h8_2 b = new h8_2();

    public Object get() {
        return new j8_2();
    }
}
