// Stand-in for a Google Analytics for Firebase (measurement) internal: a script number.
package com.google.android.gms.internal.measurement;

/** A number value of the script language. */
public final class h implements o_2 {
    public final Double value;

    public h(Double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
