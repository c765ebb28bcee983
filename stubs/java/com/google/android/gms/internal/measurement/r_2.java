// Stand-in for a Google Analytics for Firebase (measurement) internal: the break marker of the script language.
package com.google.android.gms.internal.measurement;

/** The marker a break statement evaluates to. */
public final class r_2 implements o_2 {
}
