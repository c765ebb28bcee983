// Stand-in for appcompat's CascadingMenuPopup (obfuscated l.e): the open cascade of menu popups, named only by a library branch of GlobalLayoutDispatcher.
package l;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    /** The open menus, outermost first. */
    public final List<d_2> i = new ArrayList<>();
    /** The view the cascade is anchored on. */
    public View p;

    /** Whether the cascade is showing. */
    public boolean a() {
        return !i.isEmpty() && i.get(0).a.isShowing();
    }

    public void dismiss() {
        for (int k = i.size() - 1; k >= 0; k--) {
            i.get(k).a.dismiss();
        }
        i.clear();
    }
}
