// Stand-in for a Google Analytics for Firebase (measurement) internal: the return marker of the script language.
package com.google.android.gms.internal.measurement;

/** The marker a return statement evaluates to, with the returned value. */
public final class p implements o_2 {
    public final o_2 value;

    public p(o_2 value) {
        this.value = value;
    }
}
