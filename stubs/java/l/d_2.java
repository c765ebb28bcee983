// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (obfuscated l.d): one open menu of a cascade.
package l;

import android.widget.ListPopupWindow;

public class d_2 {
    /** The popup window showing this menu. */
    public final ListPopupWindow a;

    public d_2(ListPopupWindow window) {
        this.a = window;
    }
}
