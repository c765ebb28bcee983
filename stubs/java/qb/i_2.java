// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the database's internal assertion.
package qb;

public final class i_2 {
    private i_2() {
    }

    public static void b(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
