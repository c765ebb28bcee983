// Stand-in for library helpers the merged ScheduledTask names: HttpClient's state check and Cloud Firestore's encoding of resource paths for SQLite keys.
package paths;

import model.ResourcePath;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Throws an IllegalStateException with message when expression is false. */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Encodes path so that its text order is the path's order: each segment, with chars 0 and 1
     * escaped as 1,16 and 1,17, ends in the chars 1,1; so "a/b" gives a,1,1,b,1,1.
     */
    public static String encodePath(ResourcePath path) {
        StringBuilder out = new StringBuilder();
        for (String segment : path.segments) {
            for (int i = 0; i < segment.length(); i++) {
                char c = segment.charAt(i);
                if (c == '\u0000') {
                    out.append("\u0001\u0010");
                } else if (c == '\u0001') {
                    out.append("\u0001\u0011");
                } else {
                    out.append(c);
                }
            }
            out.append("\u0001\u0001");
        }
        return out.toString();
    }
}
