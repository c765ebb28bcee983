/*
 * Holds a single PhotoEditorActivity reference, fixed once in the constructor and exposed as a
 * public final field.
 */
package app.editor.ui;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;

public final class ActivityHolder {
    public final PhotoEditorActivity activity;

    public ActivityHolder(PhotoEditorActivity activity) {
        this.activity = activity;
    }
}
