package popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * An invisible, full-height popup over the photo editor that measures the soft keyboard: its view
 * is resized when the keyboard opens, GlobalLayoutDispatcher (kind 2) works out the keyboard
 * height from it and tells the observers (ActivityHolder) when the height changes.
 */
public final class ExitPopup extends PopupWindow {
    /** The popup's own view, which the keyboard resizes. */
    public final View popupView;
    /** The activity's content view the popup is shown over; bound again on each resume. */
    public View parentView;
    /** The last keyboard height measured. */
    public int keyboardHeight;
    public final ArrayList observers = new ArrayList();
    public final Activity activity;

    public ExitPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        this.popupView = new FrameLayout(activity);
        setContentView(this.popupView);
        // ADJUST_RESIZE makes the popup's window shrink when the keyboard opens, so the view loses
        // exactly the keyboard's height.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // The popup has to sit with the keyboard for the resize to reach it.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.parentView = activity.findViewById(android.R.id.content);
        // Zero width keeps the popup out of sight and out of the way; only its height, which
        // follows the keyboard, is read.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // A transparent background keeps the full-height popup invisible.
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
