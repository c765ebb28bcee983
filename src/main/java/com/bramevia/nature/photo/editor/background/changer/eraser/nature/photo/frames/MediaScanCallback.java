/*
 * A listener for MediaScannerConnection scans whose callback body is empty, so a finished scan
 * sets off no further work for any mode value.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {

    public final int mode;

    /**
     * The mode is stored, but onScanCompleted does not branch on it, so every instance behaves the
     * same.
     */
    public MediaScanCallback(int mode) {
        this.mode = mode;
    }

    /**
     * The scanner passes the scanned file's path and the content Uri it assigned, which is null
     * when the scan failed.
     */
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        // Nothing to do once the scan has finished.
    }

    private final void handleScanResult1(Uri uri, String str) {
    }

    private final void handleScanResult2(Uri uri, String str) {
    }

    private final void handleScanResult3(Uri uri, String str) {
    }

    private final void handleScanResult4(Uri uri, String str) {
    }

    private final void handleScanResult5(Uri uri, String str) {
    }

    private final void handleScanResult6(Uri uri, String str) {
    }

    private final void handleScanResult7(Uri uri, String str) {
    }

    private final void handleScanResult8(Uri uri, String str) {
    }

    private final void handleScanResult9(Uri uri, String str) {
    }

    private final void handleScanResult10(Uri uri, String str) {
    }
}
