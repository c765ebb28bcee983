// Stand-in for a Google Analytics for Firebase (measurement) internal: a flag group with its defaults.
package com.google.android.gms.internal.measurement;

import app.measurement.service.c0_2;

/** The flags of a group, with their defaults. */
public final class q8_2 implements r8_2 {
    public static final c0_2 a = new c0_2("measurement.q8_2.a", Boolean.FALSE);
}
