// Stand-in for material's TextInputLayout: a vertical layout with the end part whose icon a restored toggle clicks.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EndCompoundLayout endLayout;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        endLayout = new EndCompoundLayout(context);
        addView(endLayout);
    }
}
