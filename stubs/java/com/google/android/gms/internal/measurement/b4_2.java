// Stand-in for a Google Analytics for Firebase (measurement) internal: a script statement.
package com.google.android.gms.internal.measurement;

/** A statement of the script language. */
public final class b4_2 {
}
