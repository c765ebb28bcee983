/*
 * Receives a bitmap loaded by Glide for MainActivity and acts on it by mode. Mode 0 stores it as
 * the original bitmap and starts background removal. Every other mode sizes the preview to the
 * bitmap, shows it in originalImageView and resets resultImageView to the tansparant_img drawable.
 * Errors in either path are logged under the Bgchanger tag and dropped.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.LinearLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageLoadCallback extends CustomTarget {
   public final int mode;
   public final MainActivity activity;


   public ImageLoadCallback(MainActivity activity, int mode) {
      super();
      this.mode = mode;
      this.activity = activity;
   }

   private final void showLoading(Drawable drawable) {
   }

   private final void showError(Drawable drawable) {
   }

   private final void clearPlaceholder(Drawable drawable) {
   }

   @Override
   public final void onLoadCleared(Drawable error) {
      switch(this.mode) {
      case 0:
         this.showError(error);
         return;
      case 1:
         return;
      default:
         this.clearPlaceholder(error);
      }

   }

   @Override
   public final void onResourceReady(Object object, Transition transition) {
      MainActivity activity = this.activity;
      switch(mode) {
      case 0: {
         Bitmap bitmap = (Bitmap)object;
         try {
            activity.originalBitmap = bitmap;
            LinearLayout layout = MainActivity.bottomToolsLayout;
            activity.removeBackground(bitmap);
         } catch (Exception exception) {
            Log.e("Bgchanger", "An error occurred", exception);
         }
         return;
      }
      case 1: {
         Bitmap bitmap2 = (Bitmap)object;
         try {
            // fitImageSize takes the display height before its width but the bitmap's width before
            // its height, so the two pairs are passed in opposite orders; modes 1 and 2 and above
            // run identical code.
            MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, bitmap2.getWidth(), bitmap2.getHeight());
            MainActivity.originalImageView.setImageBitmap(bitmap2);
            MainActivity.resultImageView.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.tansparant_img));
         } catch (Exception exception1) {
            Log.e("Bgchanger", "An error occurred", exception1);
         }
         return;
      }
      default: {
         Bitmap bitmap1 = (Bitmap)object;
         try {
            MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, bitmap1.getWidth(), bitmap1.getHeight());
            MainActivity.originalImageView.setImageBitmap(bitmap1);
            MainActivity.resultImageView.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.tansparant_img));
         } catch (Exception exception3) {
            Log.e("Bgchanger", "An error occurred", exception3);
         }
         return;
      }
      }
   }
}
