/*
 * Handles a dialog button click, chosen by a code fixed at construction. It either dismisses the
 * dialog directly or hands the dialog and the clicked view to a static cancel helper on one of
 * three search screens.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.SearchActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pexels.Pexels_search_activity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.unsplash.Unsplash_search_activity;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * The dialog that is dismissed here or passed on to a helper; it is set once in the
     * constructor.
     */
    public final Dialog dialog;
    public final int action;

    public DialogClickListener(Dialog dialog,int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 2 only dismiss the dialog. Code 3 goes to SearchActivity and code 4 to the
        // Pexels screen. Any other value, negative ones included, goes to the Unsplash screen.
        switch (action) {
            case 0: {
                LinearLayout layout = MainActivity.bottomToolsLayout;
                dialog.dismiss();
                return;
            }
            case 1: {
                LinearLayout layout = MainActivity.bottomToolsLayout;
                dialog.dismiss();
                return;
            }
            case 2: {
                int flag = MoreApps.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            }
            case 3:
                SearchActivity.cancelDialog(dialog, view);
                return;
            case 4:
                Pexels_search_activity.cancelDialog(dialog, view);
                return;
            default:
                Unsplash_search_activity.onDialogCancelClick(dialog, view);
                return;
        }
    }
}
