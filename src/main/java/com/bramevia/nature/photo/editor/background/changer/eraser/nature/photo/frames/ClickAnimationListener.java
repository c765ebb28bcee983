/*
 * Click handler that starts the stored animation on a text view, then attaches an
 * AnimationEndListener built from the stored dialog with mode 0. Each click repeats both steps on
 * the same Animation object.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public final class ClickAnimationListener implements View.OnClickListener {
    public final MoreApps activity;
    public final TextView targetView;
    public final Animation animation;
    public final AlertDialog listener;

    public ClickAnimationListener(MoreApps activity, TextView targetView, Animation animation, AlertDialog listener) {
        this.activity = activity;
        this.targetView = targetView;
        this.animation = animation;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int i = MoreApps.DEFAULT_FLAG;
        MoreApps moreApps = this.activity;
        moreApps.getClass();
        TextView textView = this.targetView;
        Animation animation = this.animation;
        textView.startAnimation(animation);
        // The listener is set on the shared Animation after it has started, and each click
        // replaces any listener installed by an earlier click.
        animation.setAnimationListener(new AnimationEndListener(this.listener, 0));
    }
}
