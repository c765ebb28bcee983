// Stand-in for appcompat's AppCompatDelegateImpl as MultiTypeHolder's action-mode branch uses it: the window, sub-decor and the action mode's views and state.
package compat;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;

import insets.ViewAnimator;

public class CompatDelegate {
    public Window window;
    public ViewGroup subDecor;
    public ActionMode actionMode;
    /** The action mode's bar. */
    public View actionModeView;
    /** The popup showing the bar, when it is not in the decor. */
    public PopupWindow actionModePopup;
    /** Shows the popup once the decor is laid out. */
    public Runnable showActionModePopup;
    /** The running fade of the bar. */
    public ViewAnimator fadeAnimator;
    public CompatCallback appCallback;

    /** Whether the back press goes to the action mode; re-read after it ends. */
    public boolean backHandledByActionMode;

    /** Updates whether back ends the action mode. */
    public void updateBackCallback() {
        backHandledByActionMode = actionMode != null;
    }
}
