/*
 * One Handler class serves several unrelated receivers, picked by mode. Modes 0 and 1 react to
 * message 0 by updating a PreferenceWatcher or by finishing a Wallpaper_Settings_Activity. Mode 2
 * queues input buffers and sets parameters through an fg1, mode 3 forwards every message to an e_2
 * handler, and any other mode routes dialog button and dismiss messages. target holds the receiver
 * and must match the cast its mode uses. Handlers built with a Looper run on that looper; the
 * others use the looper of the creating thread.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.eg1;
import com.google.android.gms.internal.ads.fg1;
import com.google.android.gms.internal.ads.lt0;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

public final class FrameHandler extends Handler {

   public final int mode;
   public Object target;

   public FrameHandler() {
      // Mode 4 falls to the default branch. target stays null here and must be set to a
      // WeakReference to the dialog before button messages arrive.
      this.mode = 4;
   }

   /**
    * The listener is stored as target but is read as a PreferenceWatcher in mode 0 or as a
    * Wallpaper_Settings_Activity in mode 1.
    */
   public FrameHandler(SharedPreferences.OnSharedPreferenceChangeListener listener, int mode) {
      this.mode = mode;
      this.target = listener;
   }

   public FrameHandler(fg1 codecQueue, Looper looper) {
      super(looper);
      this.mode = 2;
      this.target = codecQueue;
   }

   public FrameHandler(com.loopj.android.http.e_2 responseHandler, Looper looper) {
      super(looper);
      this.mode = 3;
      this.target = responseHandler;
   }

   @Override
   public final void handleMessage(Message message) {
      switch (this.mode) {
         case 0:
            super.handleMessage(message);
            if (message.what == 0) {
               try {
                  PreferenceWatcher.update((PreferenceWatcher) this.target);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
            return;
         case 1:
            super.handleMessage(message);
            if (message.what == 0) {
               ((Wallpaper_Settings_Activity) this.target).finish();
            }
            return;
         case 2: {
            fg1 codecQueue = (fg1) this.target;
            int what = message.what;
            eg1 pending;
            // Codes 0 and 1 carry a pending eg1 entry in obj. Codes 2 and 3 and any unknown code
            // leave pending null, so nothing goes back to the deque.
            if (what != 0) {
               if (what != 1) {
                  pending = null;
                  if (what != 2) {
                     if (what != 3) {
                        // Unknown codes become an IllegalStateException that carries the code,
                        // passed to lt0.q like the caught failures.
                        lt0.q(codecQueue.d, new IllegalStateException(String.valueOf(message.what)));
                     } else {
                        Bundle params = (Bundle) message.obj;
                        try {
                           codecQueue.a.setParameters(params);
                        } catch (RuntimeException e) {
                           lt0.q(codecQueue.d, e);
                        }
                     }
                  } else {
                     codecQueue.e.s();
                  }
               } else {
                  pending = (eg1) message.obj;
                  int index = pending.a;
                  MediaCodec.CryptoInfo cryptoInfo = pending.c;
                  long timeUs = pending.d;
                  int flags = pending.e;
                  try {
                     // The secure queue call runs while holding the lock on fg1.h.
                     synchronized (fg1.h) {
                        codecQueue.a.queueSecureInputBuffer(index, 0, cryptoInfo, timeUs, flags);
                     }
                  } catch (RuntimeException e) {
                     lt0.q(codecQueue.d, e);
                  }
               }
            } else {
               pending = (eg1) message.obj;
               int index = pending.a;
               int size = pending.b;
               long timeUs = pending.d;
               int flags = pending.e;
               try {
                  codecQueue.a.queueInputBuffer(index, 0, size, timeUs, flags);
               } catch (RuntimeException e) {
                  lt0.q(codecQueue.d, e);
               }
            }
            // Handled entries are added back to the static deque fg1.g while holding its lock.
            if (pending != null) {
               ArrayDeque pool = fg1.g;
               synchronized (pool) {
                  pool.add(pending);
               }
            }
            return;
         }
         case 3:
            ((com.loopj.android.http.e_2) this.target).handleMessage(message);
            return;
         default: {
            int what = message.what;
            // Codes -1, -2 and -3 are the DialogInterface button constants; they reach the
            // listener in obj together with the dialog from target. Code 1 dismisses the dialog in
            // obj, and any other code is ignored.
            if (what != -3 && what != -2 && what != -1) {
               if (what == 1) {
                  ((DialogInterface) message.obj).dismiss();
               }
            } else {
               ((DialogInterface.OnClickListener) message.obj)
                     .onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
            }
            return;
         }
      }
   }
}
