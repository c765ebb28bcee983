// Stand-in for Firestore's internal assertion (Assert.hardAssert) as the merged CallbackHandler calls it: fails when the condition does not hold.
package checks;

public final class MediaScanner {
    private MediaScanner() {
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
