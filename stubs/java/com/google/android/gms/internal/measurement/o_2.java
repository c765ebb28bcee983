// Stand-in for a Google Analytics for Firebase (measurement) internal: a script value.
package com.google.android.gms.internal.measurement;

/** A value of the measurement script language. */
public interface o_2 {
    /** The undefined value. */
    o_2 E = new o_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
