// Stand-in for a Google Analytics for Firebase (measurement) internal: the script require function.
package com.google.android.gms.internal.measurement;

/** The require function: looks a module up in its table. */
public final class ma_2 implements o_2 {
    public final d6_2 modules;

    public ma_2(d6_2 modules) {
        this.modules = modules;
    }
}
