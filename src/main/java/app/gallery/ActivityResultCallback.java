/*
 * Receives the outcome of an activity launched from the photo picker. When that activity returned
 * RESULT_OK (-1), it hands the absolute path of the picker's tempPhotoFile to
 * processCapturedPhoto; any other result code is ignored. The request code chosen at construction
 * selects a branch, but all three branches run the same steps, so 0, 1 and any other code behave
 * identically.
 */
package app.gallery;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ResultListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.customgallery.PhotoSelectionActivity;

import androidx.activity.result.ActivityResult;

public final class ActivityResultCallback implements ResultListener {
    /**
     * Distinguishes launches; ActionClickListener passes 2, which reaches the default branch.
     */
    public final int requestCode;
    public final PhotoSelectionActivity activity;


    public ActivityResultCallback(PhotoSelectionActivity photoSelectionActivity, int i) {
        this.requestCode = i;
        this.activity = photoSelectionActivity;
    }

    @Override
    public final void onResult(Object obj) {
        PhotoSelectionActivity photoSelectionActivity = this.activity;
        int i = this.requestCode;
        // The result arrives as a plain Object and must be an ActivityResult, or the cast throws.
        ActivityResult launchResult = (ActivityResult) obj;
        switch (i) {
            case 0:
                if (launchResult.getResultCode() == -1) {
                    photoSelectionActivity.processCapturedPhoto(photoSelectionActivity.tempPhotoFile.getAbsolutePath());
                    return;
                }
                return;
            case 1:
                if (launchResult.getResultCode() == -1) {
                    photoSelectionActivity.processCapturedPhoto(photoSelectionActivity.tempPhotoFile.getAbsolutePath());
                    return;
                }
                return;
            default:
                if (launchResult.getResultCode() == -1) {
                    photoSelectionActivity.processCapturedPhoto(photoSelectionActivity.tempPhotoFile.getAbsolutePath());
                    return;
                }
                return;
        }
    }
}
