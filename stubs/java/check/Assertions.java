// Stand-in for Cloud Firestore's Assert and gRPC's argument checks, as the merged ScheduledTask names them: consistency and argument checks.
package check;

public final class Assertions {
    private Assertions() {
    }

    /** Returns value, or throws a NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Throws an AssertionError with message when condition is false. */
    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }

    /** Always throws an AssertionError with the formatted message; the return type lets callers write "throw fail(...)". */
    public static AssertionError fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}
