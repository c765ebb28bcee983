package app.gallery2;

import android.view.LayoutInflater;
import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

/**
 * View binding of the Creations delete question (delete_dialog): the root, the message and the
 * delete and cancel buttons.
 */
public final class DeleteDialogBinding {
    public final View root;
    public final View message;
    public final View deleteButton;
    public final View cancelButton;

    private DeleteDialogBinding(View root) {
        this.root = root;
        // Looked up once here; a missing id leaves the field null.
        this.message = root.findViewById(R.id.delete_message);
        this.deleteButton = root.findViewById(R.id.delete_confirm);
        this.cancelButton = root.findViewById(R.id.delete_cancel);
    }

    public static DeleteDialogBinding inflate(LayoutInflater inflater) {
        // With no parent the root's layout_ attributes are ignored; the dialog's window sizes it.
        return new DeleteDialogBinding(inflater.inflate(R.layout.delete_dialog, null, false));
    }
}
