// Stand-in for a Google Analytics for Firebase (measurement) internal: the supplier of a flag group.
package com.google.android.gms.internal.measurement;

/** Supplies the flags of a group; b is the shared supplier. */
public final class s9 {
    public static final s9 b = new s9();

    public Object get() {
        return new u9_2();
    }
}
