// Stand-in for androidx.appcompat's AppCompatSpinner: the platform Spinner, plus the drop-down popup appcompat keeps for it.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.Spinner;

public class AppCompatSpinner extends Spinner {
    private final DropdownPopup mPopup;

    public AppCompatSpinner(Context context) {
        this(context, null);
    }

    public AppCompatSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPopup = new DropdownPopup(context);
    }

    /** The drop-down popup, anchored on this spinner. */
    public SpinnerPopup getInternalPopup() {
        return mPopup;
    }

    public interface SpinnerPopup {
        boolean isShowing();

        void show(int textDirection, int textAlignment);
    }

    /** A list popup below the spinner, as wide as the spinner. */
    public class DropdownPopup extends ListPopupWindow implements SpinnerPopup {

        DropdownPopup(Context context) {
            super(context);
            setAnchorView(AppCompatSpinner.this);
            setModal(true);
        }

        public void computeContentWidth() {
            // This stub always uses the spinner's full width; appcompat subtracts the padding and
            // honours the drop-down width setting.
            setContentWidth(AppCompatSpinner.this.getWidth());
        }

        @Override
        public void show(int textDirection, int textAlignment) {
            computeContentWidth();
            show();
            ListView list = getListView();
            if (list != null) {
                list.setTextDirection(textDirection);
                list.setTextAlignment(textAlignment);
            }
        }
    }
}
