/*
 * Runs runPendingTask on a background thread and then posts a NavHostHolder with code 7 to the
 * picker activity's UI thread. runPendingTask touches the static
 * PhotoSelectionActivity.selectedPhotos list only when it is non-empty, and then reads only its
 * first entry. Exceptions from either step are printed and swallowed.
 */
package app.gallery;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.customgallery.PhotoSelectionActivity;
import com.google.android.gms.internal.measurement.i6_2;

import runnables.DeferredTask;

public final class PendingTaskThread extends Thread {
    public final Runnable task;
    public final PhotoSelectionActivity activity;


    public PendingTaskThread(PhotoSelectionActivity photoSelectionActivity, DeferredTask deferredTask) {
        this.activity = photoSelectionActivity;
        this.task = deferredTask;
    }

    public final void run() {
        try {
            runPendingTask();
            // runOnUiThread moves the follow-up onto the main thread, where views may be changed.
            this.activity.runOnUiThread(new app.tasks2.NavHostHolder(7, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void runPendingTask() {
        try {
            if (PhotoSelectionActivity.selectedPhotos.size() > 0) {
                i6_2.l(PhotoSelectionActivity.selectedPhotos.get(0));
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
