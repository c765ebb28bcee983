/*
 * On every layout pass of the dialog's root view, compares the visible window frame with the view
 * height to decide whether a soft keyboard is up. While it is up, the activity's text footer is
 * shown; when it goes away, the main header, title and bottom tools are restored once, and the
 * footer is hidden.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import ui.TextHelper;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DialogShowListener showListener;
    public final View rootView;
    /**
     * Starts false, so the first layout pass without a keyboard also restores the main UI; it
     * prevents the restore and fade-in from rerunning on each later pass until the keyboard shows
     * again.
     */
    private boolean hiddenStateApplied;

    public KeyboardVisibilityListener(DialogShowListener showListener, View view) {
        this.showListener = showListener;
        this.rootView = view;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.rootView;
        // rect receives the part of the window not covered by system decorations such as the
        // keyboard.
        view.getWindowVisibleDisplayFrame(rect);
        // With height 2000, a bottom of 1200 leaves a 800 px gap, above the 300 px limit, so the
        // keyboard counts as shown; a bottom of 1900 leaves 100 px, so it counts as hidden.
        int height = view.getHeight();
        DialogShowListener dialogListener = this.showListener;

        // Keyboard counts as shown when it covers more than 15% of the view height
        if ((double) (height - rect.bottom) > (double) height * 0.15d) {
            // Reapplied on every pass while the keyboard is up; clearing the flag arms the next
            // restore.
            dialogListener.listener.activity.textFooterLayout.setVisibility(View.VISIBLE);
            hiddenStateApplied = false;
        } else if (!hiddenStateApplied) {
            hiddenStateApplied = true;
            // These views are static fields of MainActivity, so they must be set before any dialog
            // is shown.
            MainActivity.bottomToolsLayout.setVisibility(View.VISIBLE);

            TextView txtv = MainActivity.titleText;
            // The title goes back to the background_changer string.
            TextHelper.setString(dialogListener.listener.activity, R.string.background_changer, txtv);

            MainActivity.headerLayout.startAnimation(AnimationUtils.loadAnimation(dialogListener.listener.activity, R.anim.fadein));
            MainActivity.headerLayout.setVisibility(View.VISIBLE);
            dialogListener.listener.activity.textFooterLayout.setVisibility(View.GONE);
        }
    }
}
