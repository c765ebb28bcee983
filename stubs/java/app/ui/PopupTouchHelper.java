// Stand-in for appcompat's ListPopupWindow: the popup, its handler and the runnable that its touch interceptor posts 250 ms after a press inside the popup (it stops the popup from taking the soft keyboard).
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public class PopupTouchHelper {
    public final PopupWindow popupWindow;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable dismissRunnable;

    public PopupTouchHelper(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
        this.dismissRunnable = new Runnable() {
            @Override
            public void run() {
                if (PopupTouchHelper.this.popupWindow.isShowing()) {
                    PopupTouchHelper.this.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                    PopupTouchHelper.this.popupWindow.update();
                }
            }
        };
    }
}
