// Stand-in for Apache HttpClient's Args, named by the connection-pool branches of ScheduledTask: argument checks.
package args;

public final class Args {
    private Args() {
    }

    /** Returns n, or throws an IllegalArgumentException naming it when it is not above zero. */
    public static int positive(int n, String name) {
        if (n <= 0) {
            throw new IllegalArgumentException(name + " may not be negative or zero");
        }
        return n;
    }

    /** Returns argument, or throws an IllegalArgumentException naming it when it is null. */
    public static <T> T notNull(T argument, String name) {
        if (argument == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return argument;
    }

    /** Throws an IllegalArgumentException with message when expression is false. */
    public static void check(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
