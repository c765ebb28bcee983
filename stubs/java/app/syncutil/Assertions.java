// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: the database's internal assertion.
package app.syncutil;

public final class Assertions {
    private Assertions() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
