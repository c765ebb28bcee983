// Stand-in for appcompat's StandardMenuPopup (obfuscated l.c0): a single menu popup, named only by a library branch of GlobalLayoutDispatcher.
package l;

import android.view.View;
import android.widget.ListPopupWindow;

public class c0_2 {
    /** The popup window showing the menu. */
    public ListPopupWindow i;
    /** The view the popup is anchored on. */
    public View n;

    /** Whether the popup is showing. */
    public boolean a() {
        return i != null && i.isShowing();
    }

    public void dismiss() {
        if (i != null) {
            i.dismiss();
        }
    }
}
