// Stand-in for a material button internal named by AnimatorCallbackAdapter (kind 8): a button disabled together with its linked view while it animates.
package controls;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

public class LinkedButton extends ImageButton {
    /** The view enabled and disabled with this one. */
    public View linkedView;

    public LinkedButton(Context context) {
        super(context);
    }
}
