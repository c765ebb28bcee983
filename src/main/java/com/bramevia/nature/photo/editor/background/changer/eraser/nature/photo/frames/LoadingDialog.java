package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

/**
 * The editor's small "loading" dialog: a spinner with a message (progressLayout, messageView) and a
 * content part (contentLayout) that the callers hide while work runs. It cannot be cancelled.
 */
public final class LoadingDialog extends Dialog {
    public final View messageView;
    public final View progressLayout;
    public final View contentLayout;
    public String message;

    public LoadingDialog(Activity activity) {
        super(activity);
        // This must come before setContentView; Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loading_progress);
        // Back presses and outside touches do not dismiss it; callers have to dismiss it
        // themselves.
        setCancelable(false);
        this.messageView = findViewById(R.id.message);
        this.progressLayout = findViewById(R.id.progress_layout);
        this.contentLayout = findViewById(R.id.content_layout);
    }
}
