// Stand-in for Guava's Preconditions.checkState as gRPC calls it: message first, then the condition.
package checks;

public final class Verify {
    private Verify() {
    }

    /** Throws IllegalStateException with the message unless the condition holds. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
