// Stand-in for a library character table named by TypedHolder's constructor (kind 6).
package support;

public final class TextUtil {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();

    private TextUtil() {
    }
}
