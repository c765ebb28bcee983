/*
 * Carries out a confirmed multi-delete from the Creations contextual mode. When the confirm button
 * is clicked, it closes the dialog and deletes each selected file, broadcasting a media-scanner
 * request for each one. It then reopens Creations with CLEAR_TOP, ends the action mode and
 * finishes the current activity.
 */
package gallery;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.appcompat.view.ActionMode;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.Creations;

import java.io.File;
import java.util.ArrayList;

public final class DeleteConfirmListener implements View.OnClickListener {
    public final ActionMode actionMode;
    public final CreationsActionCallback owner;
    public final Dialog dialog;
    public final ArrayList paths;

    public DeleteConfirmListener(CreationsActionCallback creationCallback, Dialog dialog, ArrayList paths, ActionMode actionMode) {
        this.owner = creationCallback;
        this.dialog = dialog;
        this.paths = paths;
        this.actionMode = actionMode;
    }

    @Override
    public void onClick(View view) {
        ArrayList arrayList = this.paths;
        CreationsActionCallback repo = this.owner;
        try {
            // The dialog is cancelled first, so it is gone even if a later step throws.
            this.dialog.cancel();
            int count = arrayList.size(); // count of deletions
            for (int i = 0; i < count; i++) {
                new File((String) arrayList.get(i)).delete();
                // Let the media scanner know the file is gone
                Uri uri = FileProvider.getUriForFile(
                        repo.activity.getApplicationContext(),
                        "com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.provider",
                        new File((String) arrayList.get(i)));
                repo.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
            }
            // Relaunching with CLEAR_TOP and then calling finish() replaces the current screen
            // with Creations.
            Intent intent = new Intent(repo.activity.getApplicationContext(), Creations.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            repo.activity.startActivity(intent);
            this.actionMode.finish();
            repo.activity.finish();
        } catch (Exception e) {
            // Any exception is printed and ends the whole sequence, so the remaining files and the
            // relaunch are skipped.
            e.printStackTrace();
        }
    }
}
