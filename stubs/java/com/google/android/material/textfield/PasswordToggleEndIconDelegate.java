// Stand-in for material's PasswordToggleEndIconDelegate: the password field whose click handler shows or hides its text.
package com.google.android.material.textfield;

import android.widget.EditText;

public class PasswordToggleEndIconDelegate extends EndIconDelegate {
    public EditText editText;
}
