/*
 * Runs one of three deferred jobs from a Timer thread, chosen by mode. The three constructors
 * store their arguments into first, second and third in different orders, so run must cast each
 * slot according to mode. Mode 0 hands two bitmaps to MainActivity's UI thread, and mode 1
 * dismisses a dialog, cancels its timer and notifies an optional listener. Mode 2 removes the
 * omidJsSessionService web message listener from the handler's WebView, posts a follow-up for the
 * session and cancels the timer.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;

import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.gv;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.sa_2;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public final class DelayedTask extends TimerTask {
   /**
    * Set to 0, 1 or 2 by the constructor used; any value other than 0 and 1 runs the mode 2
    * branch.
    */
   public final int mode;
   public final Object first;
   public final Object second;
   public final Object third;


   public DelayedTask(AlertDialog dialog, Timer timer, n7.b_2 listener) {
      super();
      this.mode = 1;
      this.first = dialog;
      this.second = timer;
      this.third = listener;
   }

   public DelayedTask(MainActivity activity, Bitmap bitmap,Bitmap maskBitmap) {
      super();
      this.mode=0;
      this.third=activity;
      this.first=bitmap;
      this.second=maskBitmap;
   }

   public DelayedTask(t2.i_2 handler, sa_2 session, Timer timer) {
      super();
      this.mode = 2;
      this.third = session;
      this.first = timer;
      this.second = handler;
   }

   @Override
   public final void run() {
      Object first = this.first;
      Object third = this.third;
      Object second = this.second;
      sa_2 session;
      switch(this.mode) {
      case 0:
         // TimerTask runs off the main thread, so the bitmaps are wrapped with this task into a
         // runnable and passed to runOnUiThread rather than used here.
         c1.m_2 uiTask = new c1.m_2(this, (Bitmap)first, (Bitmap)second, 1);
         ((MainActivity)third).runOnUiThread(uiTask);
         return;
      case 1:
         AlertDialog dialog = (AlertDialog)first;
         dialog.dismiss();
         Timer timer = (Timer)second;
         // Cancelling the timer passed in stops any later runs scheduled on it; the listener may
         // be null, in which case it is skipped.
         timer.cancel();
         n7.b_2 listener = (n7.b_2)third;
         if(listener != null) {
            listener.s();
         }
         return;
      default:
         t2.i_2 adLoadRetryHandler = (t2.i_2)second;
         adLoadRetryHandler.getClass();
         int flagCount = i2.c_2.a;
         // If the installed WebView lacks web message listener support, this throws
         // UnsupportedOperationException out of the timer thread.
         if(!WebViewFeatureInternal.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
         } else {
            WebViewGlueCommunicator.getFactory().createWebView((WebView)adLoadRetryHandler.c).removeWebMessageListener("omidJsSessionService");
            session = (sa_2)third;
            gv gvVar = (gv)session.b;
            gvVar.getClass();
            o7.f0_2.l.post(new fv(((jv)Objects.requireNonNull(gvVar.a)), 0));
            ((Timer)first).cancel();
         }
      }
   }
}
