// Stand-in for emoji2's EmojiSpan, named by MultiCallbackHelper's text-deletion branch: a span drawing one emoji glyph.
package spans;

import android.text.style.ReplacementSpan;

public abstract class GlyphSpan extends ReplacementSpan {
}
