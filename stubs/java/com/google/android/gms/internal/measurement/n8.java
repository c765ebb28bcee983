// Stand-in for a Google Analytics for Firebase (measurement) internal: the supplier of a flag group.
package com.google.android.gms.internal.measurement;

/** Supplies the flags of a group; b is the shared supplier. */
public final class n8 {
    public static final n8 b = new n8();

    public Object get() {
        return new p8_2();
    }
}
