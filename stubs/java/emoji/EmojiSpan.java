// Stand-in for emoji2's EmojiSpan: the span that draws one emoji.
package emoji;

import android.text.style.ReplacementSpan;

public abstract class EmojiSpan extends ReplacementSpan {
}
