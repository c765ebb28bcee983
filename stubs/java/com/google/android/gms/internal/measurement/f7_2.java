// Stand-in for a Google Analytics for Firebase (measurement) internal: a flag group with its defaults.
package com.google.android.gms.internal.measurement;

import app.measurement.service.c0_2;

/** The flags of a group, with their defaults. */
public final class f7_2 implements c7_2 {
    public static final c0_2 A = new c0_2("measurement.f7_2.A", 0L);
    public static final c0_2 B = new c0_2("measurement.f7_2.B", 0L);
    public static final c0_2 E = new c0_2("measurement.f7_2.E", "");
    public static final c0_2 J = new c0_2("measurement.f7_2.J", 0L);
    public static final c0_2 L = new c0_2("measurement.f7_2.L", 0L);
    public static final c0_2 N = new c0_2("measurement.f7_2.N", 0L);
    public static final c0_2 P = new c0_2("measurement.f7_2.P", 0L);
    public static final c0_2 Y = new c0_2("measurement.f7_2.Y", 0L);
    public static final c0_2 s = new c0_2("measurement.f7_2.s", 0L);
    public static final c0_2 x = new c0_2("measurement.f7_2.x", Boolean.FALSE);
    public static final c0_2 y = new c0_2("measurement.f7_2.y", "");
}
