// Stand-in for a compiler-made enum switch helper named by AdRequestBuilder's log branch: a log level's ordinal.
package util;

public final class TypeUtils {
    private TypeUtils() {
    }

    /** The ordinal the level maps through (the level itself). */
    public static int ordinal(int level) {
        return level;
    }
}
