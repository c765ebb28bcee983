// Stand-in for emoji2's DefaultGlyphChecker: checks glyphs with a text paint, building the text in a per-thread StringBuilder.
package emoji;

import android.text.TextPaint;

public class DefaultGlyphChecker implements GlyphChecker {
    public static final ThreadLocal<StringBuilder> STRING_BUILDER = new ThreadLocal<>();

    public final TextPaint textPaint = new TextPaint();
}
