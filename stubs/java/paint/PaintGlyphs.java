// Stand-in for AndroidX's PaintCompat: whether a paint's font has a glyph for a string.
package paint;

import android.graphics.Paint;

public final class PaintGlyphs {
    private PaintGlyphs() {
    }

    public static boolean hasGlyph(Paint paint, String string) {
        return paint.hasGlyph(string);
    }
}
