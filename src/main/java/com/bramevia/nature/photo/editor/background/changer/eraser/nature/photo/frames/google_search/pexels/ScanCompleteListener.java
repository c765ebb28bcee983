/*
 * Receives media-scanner completion callbacks and forwards them by index. Index 0 goes to
 * Pexels_search_activity.onMediaScanned, and any other value goes to the cropping MainActivity's
 * onMediaScanned.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pexels;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.MainActivity;

public final  class ScanCompleteListener implements MediaScannerConnection.OnScanCompletedListener {
    public final  int index;

    public ScanCompleteListener(int index) {
        this.index = index;
    }

    @Override
    public final  void onScanCompleted(String newSlideToShow, Uri theBitmap) {
        int index = this.index;
        switch (index) {
            case 0:
                Pexels_search_activity.onMediaScanned(theBitmap, newSlideToShow);
                break;
            default:
                MainActivity.onMediaScanned(theBitmap, newSlideToShow);
                break;
        }
    }
}
