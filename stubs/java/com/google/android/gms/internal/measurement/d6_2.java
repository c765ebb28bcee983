// Stand-in for a Google Analytics for Firebase (measurement) internal: the script module table.
package com.google.android.gms.internal.measurement;

/** The modules a script may require; a maps each name to its module. */
public final class d6_2 {
    public Object a;
}
