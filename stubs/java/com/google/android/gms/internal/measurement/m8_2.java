// Stand-in for a Google Analytics for Firebase (measurement) internal: a flag group.
package com.google.android.gms.internal.measurement;

/** A group of measurement flags. */
public interface m8_2 {
}
