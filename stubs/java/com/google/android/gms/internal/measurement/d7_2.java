// Stand-in for a Google Analytics for Firebase (measurement) internal: the supplier of a flag group.
package com.google.android.gms.internal.measurement;

/** Supplies the flags of a group; b is the shared supplier. */
public final class d7_2 {
    public static final d7_2 b = new d7_2();

    public Object get() {
        return new f7_2();
    }
}
