package util;

/**
 * String joins used to build file names and addresses.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /**
     * Plain concatenation: a null argument appears as "null" in the result.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
