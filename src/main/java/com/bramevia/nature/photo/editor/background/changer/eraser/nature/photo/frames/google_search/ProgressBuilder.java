/*
 * Holds one dialog per builder that callers show, retext with setDialogText at any time, and
 * dismiss; show and dismiss both check isShowing first, so repeated calls do nothing.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog of the image searches and downloads: shown with a text, then dismissed.
 */
public final class ProgressBuilder {
    public final ProgressDialog dialog;

    public ProgressBuilder(Context context) {
        this.dialog = new ProgressDialog(context);
        // The back key and taps outside cannot close it, so only dismissProgressDialog ends it.
        this.dialog.setCancelable(false);
    }

    public final void showProgressDialog() {
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    public final void setDialogText(String text) {
        this.dialog.setMessage(text);
    }

    public final void dismissProgressDialog() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
