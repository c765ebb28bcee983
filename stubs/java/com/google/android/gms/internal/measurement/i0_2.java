// Stand-in for a Google Analytics for Firebase (measurement) internal: the install-referrer binder constant.
package com.google.android.gms.internal.measurement;

/** The install-referrer binder's marker constant. */
public final class i0_2 {
    public static final int a = 0;

    private i0_2() {
    }
}
