// Stand-in for a material view internal named by AnimatorCallbackAdapter (kind 2): the tint list and drawable state an animated icon is tinted from.
package tint;

import android.content.res.ColorStateList;

public class TintedView {
    public ColorStateList tintList;
    public int[] drawableState = new int[0];
}
