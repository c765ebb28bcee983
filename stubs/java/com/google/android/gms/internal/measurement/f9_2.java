// Stand-in for a Google Analytics for Firebase (measurement) internal: the supplier of a flag group.
package com.google.android.gms.internal.measurement;

/** Supplies the flags of a group; b is the shared supplier. */
public final class f9_2 {
    public static final f9_2 b = new f9_2();

    public Object get() {
        return new h9_2();
    }
}
