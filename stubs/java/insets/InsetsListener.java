// Stand-in for a material component's inset holder, named by AdRequestBuilder's insets branch (type 25): keeps the window's bottom, left and right insets as the view's extra margins.
package insets;

import android.view.View;
import android.view.ViewGroup;

public class InsetsListener {
    public final View view;
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    public InsetsListener(View view) {
        this.view = view;
    }

    /** Applies the insets as the view's margins. */
    public void updateMargins() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.bottomMargin = bottomInset;
            margins.leftMargin = leftInset;
            margins.rightMargin = rightInset;
            view.requestLayout();
        }
    }
}
