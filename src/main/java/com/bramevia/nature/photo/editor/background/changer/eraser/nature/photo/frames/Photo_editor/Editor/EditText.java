/*
 * A text field that treats the back key, seen before the soft keyboard consumes it, as cancelling
 * text editing: it hides the keyboard, calls onCancel on the fragment's listener when one is set,
 * and dismisses the fragment. setTextFragment must run first, because the fragment is dereferenced
 * with no null check.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.Editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import app.editor.ui.TextEditorFragment;
import app.editor.ui.TextEditorListener;

public class EditText extends android.widget.EditText {
  public TextEditorFragment textFragment;

  public EditText(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  @Override public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      InputMethodManager imm = (InputMethodManager) getContext().
          getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(getWindowToken(), 0);
      final TextEditorFragment textFragment = this.textFragment;
      TextEditorListener listener = textFragment.listener;
      if (listener != null) {
        listener.onCancel();
      }

      textFragment.dismiss();
    }
    // False is returned even after the dismissal, so the key event still goes on to normal
    // handling.
    return false;
  }

  public void setTextFragment(TextEditorFragment textFragment) {
    this.textFragment = textFragment;
  }
}
