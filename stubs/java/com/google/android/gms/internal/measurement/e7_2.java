// Stand-in for a Google Analytics for Firebase (measurement) internal: the supplier of a flag group.
package com.google.android.gms.internal.measurement;

/** Supplies the flags of a group; b is the shared supplier. */
public final class e7_2 {
    public static final e7_2 b = new e7_2();

    public Object get() {
        return new g7_2();
    }
}
