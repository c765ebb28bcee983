// Stand-in for CardView's CardViewDelegate, named by MultiCallbackHelper's elevation branch: the card, its background and its shadow padding.
package cards;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

public class CardHolder {
    public Object cardView;
    public Drawable background;
    public final Rect shadowBounds = new Rect();

    public CardHolder(CardView cardView, Drawable background) {
        this.cardView = cardView;
        this.background = background;
    }

    /** Keeps the shadow padding and pads the card by it. */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        // CardView also adds its content padding to these; none is added here.
        shadowBounds.set(left, top, right, bottom);
        ((CardView) cardView).setPadding(left, top, right, bottom);
    }
}
