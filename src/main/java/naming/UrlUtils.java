package naming;

/**
 * String helpers for file names.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** prefix, number and suffix joined, e.g. (7, "Image-", ".jpg") gives "Image-7.jpg". */
    public static String buildName(int number, String prefix, String suffix) {
        // No separator is added; prefix and suffix carry any punctuation needed.
        return prefix + number + suffix;
    }
}
