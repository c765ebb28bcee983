/*
 * Background job run through RxJava. Mode 0 takes the mask view's final bitmap and keeps it in the
 * static backgroundBitmap. It writes the bitmap as a PNG named after the sticker id into
 * erasedphoto1 under the app's files directory, asks the media scanner to index it and records its
 * path on the activity. Other modes apply the mask instead. Both paths end with onComplete, which
 * lets the observer run.
 */
package eraser.listener;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MediaScanCallback;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing.EraserActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public final class SaveBitmapTask implements ObservableOnSubscribe {

    public final int mode;
    public final EraserActivity activity;

    public SaveBitmapTask(EraserActivity eraseractivity, int mode) {
        this.mode = mode;
        this.activity = eraseractivity;
    }

    @Override
    public final void subscribe(ObservableEmitter result) {
        if (mode == 0) {
            EraserActivity eraseractivity = this.activity;
            if (eraseractivity.restoreMode) {
                // View changes must happen on the UI thread, so the mask reset is posted rather
                // than done on this worker thread.
                eraseractivity.runOnUiThread(new UiUpdater(eraseractivity, 0));
            }
            EraserActivity.backgroundBitmap = eraseractivity.maskView.getFinalBitmap();
            File file = new File(eraseractivity.getFilesDir().getAbsolutePath() + File.separator + "erasedphoto1");
            if (!file.exists()) {
                file.mkdirs();
            }
            new Random().nextInt(10000);
            File outputFile = new File(file, eraseractivity.stickerId + ".png");
            // Any earlier file for the same sticker is removed before writing.
            if (outputFile.exists()) {
                outputFile.delete();
            }
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                // PNG is lossless, so the quality argument 100 has no effect on the output.
                EraserActivity.backgroundBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            MediaScannerConnection.scanFile(eraseractivity, new String[]{outputFile.toString()}, null, new MediaScanCallback(4));
            eraseractivity.imagePath = outputFile.getAbsolutePath();
            result.onComplete();
            return;
        }
        this.activity.maskView.applyMask();
        result.onComplete();
    }
}
