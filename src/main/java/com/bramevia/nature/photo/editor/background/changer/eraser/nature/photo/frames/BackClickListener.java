package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;

import app.tasks2.NavHostHolder;

/**
 * Closes the settings screen, or hands the tap to the editor's back handling, when the back control
 * is tapped.
 */
public final class BackClickListener implements android.view.View.OnClickListener {

   public final Wallpaper_Settings_Activity activity;
   public final NavHostHolder host;


   public BackClickListener(Wallpaper_Settings_Activity activity) {
      this.activity = activity;
      this.host = null;
   }

   /**
    * Forwards a click to the host's back handling; host.payload must already hold an ActivityWrapper.
    */
   public BackClickListener(NavHostHolder host) {
      this.activity = null;
      this.host = host;
   }

   @Override
   public void onClick(View view) {
      if (this.host != null) {
         ((ActivityWrapper) host.payload).activity.onBackPressed();
         return;
      }
      this.activity.finish();
   }
}
