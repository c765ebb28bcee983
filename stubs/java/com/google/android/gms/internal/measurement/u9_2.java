// Stand-in for a Google Analytics for Firebase (measurement) internal: a flag group with its defaults.
package com.google.android.gms.internal.measurement;

import app.measurement.service.c0_2;

/** The flags of a group, with their defaults. */
public final class u9_2 implements v9_2 {
    public static final c0_2 j = new c0_2("measurement.u9_2.j", Boolean.FALSE);
    public static final c0_2 h = new c0_2("measurement.u9_2.h", Boolean.FALSE);
}
