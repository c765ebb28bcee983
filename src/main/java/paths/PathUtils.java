package paths;

/**
 * String helpers for file paths.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /** builder's text followed by first and second. */
    public static String appendAll(StringBuilder builder, String first, String second) {
        // Appends into builder itself, so the caller's builder keeps the added text.
        return builder.append(first).append(second).toString();
    }
}
