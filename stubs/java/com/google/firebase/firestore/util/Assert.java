// Stand-in for Cloud Firestore's Assert: internal consistency checks.
package com.google.firebase.firestore.util;

public final class Assert {
    private Assert() {
    }

    /** Throws an AssertionError with the formatted message when condition is false. */
    public static void hardAssert(boolean condition, String messageFormat, Object... args) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(messageFormat, args));
        }
    }
}
