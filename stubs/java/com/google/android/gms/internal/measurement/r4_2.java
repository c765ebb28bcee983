// Stand-in for a Google Analytics for Firebase (measurement) internal: the statement evaluator.
package com.google.android.gms.internal.measurement;

/** Evaluates a statement. */
public final class r4_2 {
    private r4_2() {
    }

    /** Statements carry no code here, so each evaluates to undefined. */
    public static o_2 b(b4_2 statement) {
        return o_2.E;
    }
}
