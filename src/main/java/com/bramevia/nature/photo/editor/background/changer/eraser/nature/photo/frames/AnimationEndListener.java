/*
 * Runs one action, chosen by a code fixed at construction, when an animation ends. The actions are
 * dismissing a dialog, finishing the exit screen, clearing a view's animation, or running a
 * BackgroundTask in mode 1 for a filter screen or mode 2 for an overlay screen. The target arrives
 * as a KeyEvent.Callback and is cast to the class its code expects, so the code and the object
 * must agree.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.FilterActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.OverlayActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.exit_adds.Exit_activity;

import androidx.appcompat.app.AlertDialog;
import app.ads.BackgroundTask;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final KeyEvent.Callback target;
    /**
     * Codes 0 to 3 each have their own branch; any other value, negative ones included, starts the
     * overlay task.
     */
    public final int action;

    public AnimationEndListener(KeyEvent.Callback targetActivity, int action) {
        this.action = action;
        target = targetActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (action) {
            case 0:
                ((AlertDialog) target).dismiss();
                return;
            case 1:
                ((Exit_activity) target).finish();
                return;
            case 2:
                ((View) target).clearAnimation();
                return;
            case 3:
                try {
                    BackgroundTask task = new BackgroundTask(1, (FilterActivity) target);
                    task.execute(new String[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    BackgroundTask task = new BackgroundTask(2, (OverlayActivity) target);
                    task.execute(new String[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
