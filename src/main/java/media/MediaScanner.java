package media;

import android.media.MediaScannerConnection;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyApplication;

/**
 * Tells the media scanner about a file a download task has just written.
 */
public final class MediaScanner {
    private MediaScanner() {
    }

    /**
     * Scans path; folder is the folder it was written to (not used by the scan).
     */
    public static void scan(String path, String folder) {
        // Uses the application context; the null MIME type lets the scanner infer it from the
        // extension, and no callback follows.
        MediaScannerConnection.scanFile(MyApplication.getInstance(), new String[]{path}, null, null);
    }
}
