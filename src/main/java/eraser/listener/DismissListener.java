/*
 * When the dialog it is attached to is dismissed, either reports an import failure and closes the
 * eraser screen, or sets up the editor.
 */
package eraser.listener;

import android.content.DialogInterface;
import android.widget.Toast;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing.EraserActivity;

public final class DismissListener implements android.content.DialogInterface.OnDismissListener {

    public final EraserActivity activity;

    public DismissListener(EraserActivity eraseractivity) {
        this.activity = eraseractivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialoginterface) {
        EraserActivity eraseractivity = this.activity;
        // If pendingLoad is still set at dismissal, the import is treated as failed: the user sees
        // an error toast and the activity finishes.
        if (eraseractivity.pendingLoad) {
            Toast.makeText(eraseractivity, eraseractivity.getResources().getString(R.string.import_error), Toast.LENGTH_SHORT).show();
            eraseractivity.finish();
            return;
        }
        try {
            EraserActivity.setupEditor(eraseractivity);
        } catch (OutOfMemoryError | Exception exception) {
            exception.printStackTrace();
        }
    }
}
