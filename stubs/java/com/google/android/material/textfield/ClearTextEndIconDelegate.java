// Stand-in for material's ClearTextEndIconDelegate: the clear-text end icon's field, whose click handler empties it.
package com.google.android.material.textfield;

import android.widget.EditText;

public class ClearTextEndIconDelegate extends EndIconDelegate {
    public EditText editText;
}
