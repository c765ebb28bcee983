// Stand-in for Cloud Firestore's Util: text repeated with a delimiter, for SQL placeholders.
package util;

public final class Util {
    private Util() {
    }

    /** sequence count times, joined by delimiter. Example: ("?", 3, ", ") gives "?, ?, ?". */
    public static StringBuilder repeatSequence(CharSequence sequence, int count, CharSequence delimiter) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                out.append(delimiter);
            }
            out.append(sequence);
        }
        return out;
    }
}
