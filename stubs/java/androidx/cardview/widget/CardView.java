// Stand-in for androidx.cardview's CardView: a FrameLayout on a rounded, raised background.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Reads app:cardBackgroundColor, cardCornerRadius, cardElevation, cardUseCompatPadding and
 * cardPreventCornerOverlap from the layout by name; the corners and elevation are drawn by the
 * platform.
 */
public class CardView extends FrameLayout {
    private boolean useCompatPadding;
    private boolean preventCornerOverlap = true;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name.equals("cardUseCompatPadding")) {
                    // Only stored here; androidx's CardView pads its content for the shadow when
                    // this is true.
                    useCompatPadding = attrs.getAttributeBooleanValue(i, false);
                } else if (name.equals("cardPreventCornerOverlap")) {
                    preventCornerOverlap = attrs.getAttributeBooleanValue(i, true);
                } else if (name.equals("cardBackgroundColor") || name.equals("cardCornerRadius") || name.equals("cardElevation")) {
                    TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrs.getAttributeNameResource(i)});
                    if (name.equals("cardBackgroundColor")) {
                        background.setColor(a.getColor(0, Color.WHITE));
                    } else if (name.equals("cardCornerRadius")) {
                        background.setCornerRadius(a.getDimension(0, 0));
                    } else {
                        setElevation(a.getDimension(0, 0));
                    }
                    a.recycle();
                }
            }
        }
        setBackground(background);
        setClipToOutline(true);
    }

    /** Whether padding is added for the shadow. */
    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    /** Whether content is padded away from the rounded corners. */
    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }
}
