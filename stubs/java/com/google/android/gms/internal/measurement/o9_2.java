// Stand-in for a Google Analytics for Firebase (measurement) internal: a flag group with its defaults.
package com.google.android.gms.internal.measurement;

import app.measurement.service.c0_2;

/** The flags of a group, with their defaults. */
public final class o9_2 implements p9_2 {
    public static final c0_2 e = new c0_2("measurement.o9_2.e", 0L);
}
