// Stand-in for Glide's Preconditions: null checks on arguments.
package streams;

public final class Checks {
    private Checks() {
    }

    /** Returns arg, or throws a NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}
