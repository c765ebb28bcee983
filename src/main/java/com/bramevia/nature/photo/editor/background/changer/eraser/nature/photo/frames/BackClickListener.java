package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;

/**
 * Closes the settings screen when the back control is tapped.
 */
public final class BackClickListener implements android.view.View.OnClickListener {

   public final Wallpaper_Settings_Activity activity;


   public BackClickListener(Wallpaper_Settings_Activity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}
