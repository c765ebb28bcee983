// Stand-in for material's EndCompoundLayout: the end of a TextInputLayout holding its end icon button.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class EndCompoundLayout extends LinearLayout {
    public final ImageButton endIconView;

    EndCompoundLayout(Context context) {
        super(context);
        endIconView = new ImageButton(context);
        addView(endIconView);
    }
}
