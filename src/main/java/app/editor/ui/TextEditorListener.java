/*
 * Receives the edited TextStyle on save, or onCancel when the saved text is empty.
 */
package app.editor.ui;

import styles.TextStyle;

public interface TextEditorListener {

    public void onSave(TextStyle ts);

    public void onCancel();
}
