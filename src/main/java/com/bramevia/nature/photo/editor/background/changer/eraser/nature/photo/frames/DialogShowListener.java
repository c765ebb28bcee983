/*
 * Once a dialog is shown, registers a KeyboardVisibilityListener on the layout tree of the dialog
 * window's root view. It passes itself along, so that listener can reach the MainAnimationListener
 * given here and, through it, the activity whose views it toggles.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final MainAnimationListener listener;
    public final Dialog dialog;

    public DialogShowListener(MainAnimationListener mainAnimationListener, Dialog dialog) {
        this.listener = mainAnimationListener;
        this.dialog = dialog;
    }

    public final void onShow(DialogInterface dialogInterface) {
        // The dialog must already have a window when it is shown; the decor view's root is what
        // the keyboard check measures.
        View rootView = this.dialog.getWindow().getDecorView().getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, rootView));
    }
}
