/*
 * Handles the cancel button of the add-text dialog by hiding the keyboard, fading the MainActivity
 * header in and making it visible, then cancelling the dialog.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Dialog;
import android.view.View;
import android.view.animation.AnimationUtils;

public final class DialogCancelClickListener implements View.OnClickListener {

   public final MainAnimationListener addTextDialog;
   public final Dialog dialog;


   public DialogCancelClickListener(MainAnimationListener addTextDialog, Dialog dialog) {
      this.addTextDialog = addTextDialog;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      MainAnimationListener addTextDialog = this.addTextDialog;
      addTextDialog.activity.hideKeyboard();
      MainActivity.headerLayout.startAnimation(AnimationUtils.loadAnimation(addTextDialog.activity, R.anim.fadein));
      MainActivity.headerLayout.setVisibility(View.VISIBLE);
      // cancel, unlike the dismiss used on confirm, also fires any cancel listener set on the
      // dialog.
      dialog.cancel();
   }
}
