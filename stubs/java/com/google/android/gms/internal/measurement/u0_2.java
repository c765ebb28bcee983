// Stand-in for a Google Analytics for Firebase (measurement) internal: the evaluator scope check.
package com.google.android.gms.internal.measurement;

import yc.ActivityLanguageSelectorBinding;

/** Scope checks of the evaluator. */
public final class u0_2 {
    private u0_2() {
    }

    /** Throws IllegalStateException when there is no scope. */
    public static void g(ActivityLanguageSelectorBinding scope) {
        if (scope == null) {
            throw new IllegalStateException("No scope");
        }
    }
}
