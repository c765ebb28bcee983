// Stand-in for androidx.core's soft-keyboard show step (WindowInsetsControllerCompat), named by WrapperAdapter's focus branch: shows the keyboard for a focused view.
package app.focus;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class FocusRunnable implements Runnable {
    public final int kind;
    public final View view;

    public FocusRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, 0);
    }
}
