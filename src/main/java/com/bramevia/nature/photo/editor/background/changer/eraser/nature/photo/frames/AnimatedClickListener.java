/*
 * Plays a click animation on a card and attaches a FeedbackAnimationListener to that animation,
 * built from the same screen, text field and dialog with selector 2. The constructor only stores
 * its five arguments; onClick reads them and does nothing else.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.appcompat.app.AlertDialog;

public final class AnimatedClickListener implements View.OnClickListener {
    public final MoreApps apps;
    public final CardView card;
    public final AlertDialog dialog;

    public final EditText input;

    public final Animation animation;

    public AnimatedClickListener(MoreApps apps, CardView cardView, Animation animation, EditText editText, AlertDialog hVar) {
        this.apps = apps;
        this.card = cardView;
        this.animation = animation;
        this.input = editText;
        this.dialog = hVar;
    }

    @Override
    public final void onClick(View view) {
        int flag = MoreApps.DEFAULT_FLAG;
        this.apps.getClass();
        CardView cardView = this.card;
        Animation clickAnimation = this.animation;
        cardView.startAnimation(clickAnimation);
        // The listener is attached right after startAnimation on the same Animation object.
        // Selector 2 picks the branch that FeedbackAnimationListener runs with the input and
        // dialog.
        clickAnimation.setAnimationListener(new FeedbackAnimationListener(this.apps, this.input, this.dialog, 2));
    }
}
