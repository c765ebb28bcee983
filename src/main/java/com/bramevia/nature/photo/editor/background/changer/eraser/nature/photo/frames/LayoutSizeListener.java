/*
 * Captures previewView's measured width and height into the caller's AtomicIntegers on the first
 * layout pass, so code holding them can read the real size once layout has happened.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicInteger;

public final class LayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {

   public final MainActivity activity;
   /**
    * The AtomicInteger holders let the caller see the values written from this callback.
    */
   public final AtomicInteger width;
   public final AtomicInteger height;


   public LayoutSizeListener(MainActivity activity, AtomicInteger width, AtomicInteger height) {
      super();
      this.activity = activity;
      this.width = width;
      this.height = height;
   }

   @Override
   public final void onGlobalLayout() {
      MainActivity activity = this.activity;
      // Removing the listener first makes it run only once, so later layouts do not overwrite the
      // captured size.
      activity.previewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      int tmpW = activity.previewView.getMeasuredWidth();
      AtomicInteger atomicInt = this.width;
      atomicInt.set(tmpW);
      int tmpH = activity.previewView.getMeasuredHeight();
      atomicInt = this.height;
      atomicInt.set(tmpH);
      int width = atomicInt.get();
      int height = width;
      int width2 = this.width.get();
     FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width2,height);
      ((FrameLayout.LayoutParams) layoutParams).gravity = 17;
   }
}
