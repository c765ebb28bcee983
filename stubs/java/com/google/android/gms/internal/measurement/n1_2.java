// Stand-in for a Google Analytics for Firebase (measurement) internal: the script platform module.
package com.google.android.gms.internal.measurement;

/** The internal.platform module. */
public final class n1_2 implements o_2 {
}
