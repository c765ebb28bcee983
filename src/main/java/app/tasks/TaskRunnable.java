/*
 * Runs one of several fixed actions on the single object passed to the constructor, with kind
 * choosing the branch; kinds 0 to 28 each have a case and every other value falls to the default.
 * Each branch casts target to the type it expects, so a kind paired with an object of another type
 * fails with ClassCastException when run() executes. Most branches are one-shot callbacks for
 * views, workers, ad listeners, billing and network connections. Branch 7 flood-erases the bitmap
 * of an AutoMainActivity and then posts a kind 6 instance wrapping itself, which restores the
 * activity's controls 100 ms later. Branch 27 re-posts itself every 50 ms.
 */
package app.tasks;

import app.measurement.service.r1_2;
import app.measurement.service.x1_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Menu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.appcompat.view.menu.MenuBuilder;

import io.grpc.Status;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.AppServiceCallbacks;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.neweraser.AutoMainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.subscription2.PremiumPageActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.GlobalLayoutDispatcher;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.uk;
import com.google.android.gms.internal.ads.xq;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.ToolbarActionBar;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import ads.client.g2;
import ads.client.i2_2;
import ads.client.j2_2;

import app.ui.n3_2;
import app.ui.p1_2;

import nb.z_2;

import o7.d0_2;

/**
 * Runnable that performs one of several tasks, selected by {@code kind}, on {@code target}.
 */
public final class TaskRunnable implements Runnable {
   /**
    * Branch selector read by run(); it is fixed at construction, so one instance always repeats
    * the same action.
    */
   public final int kind;
   /**
    * Object the chosen branch works on. Its runtime type must match the cast in that branch, and
    * for kind 6 it must be another TaskRunnable whose own target is an AutoMainActivity.
    */
   public final Object target;

   public TaskRunnable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The owner argument is not stored; only value is kept as target, and kind is fixed at 11.
    */
   public TaskRunnable(h8.j_2 owner, e3_2 value) {
      this.kind = 11;
      this.target = value;
   }

   @Override
   public final void run() {
      // Each case ends with break, so exactly one action runs per call; the default case also
      // catches negative kinds.
      switch (this.kind) {
      case 0: {
         // The execute call happens outside the lock; only the update of C and the call to v() are
         // guarded by owner.k.
         n_2 owner = (n_2) this.target;
         owner.o.execute(owner.t);
         synchronized (owner.k) {
            owner.C = Integer.MAX_VALUE;
            owner.v();
         }
         break;
      }
      case 1: {
         ToolbarActionBar actionBar = (ToolbarActionBar) this.target;
         Window.Callback callback = actionBar.mWindowCallback;
         Menu menu = actionBar.getMenu();
         MenuBuilder menuBuilder;
         if (menu instanceof MenuBuilder) {
            menuBuilder = (MenuBuilder) menu;
         } else {
            menuBuilder = null;
         }

         // stopDispatchingItemsChanged() and startDispatchingItemsChanged() bracket the rebuild so
         // the menu builder handles the whole clear-and-fill as one batch; the finally block makes
         // sure startDispatchingItemsChanged() runs even if a callback throws.
         if (menuBuilder != null) {
            menuBuilder.stopDispatchingItemsChanged();
         }

         try {
            menu.clear();
            // The || short-circuits, so onPreparePanel is only asked when onCreatePanelMenu
            // returned true; if either returns false the menu is emptied again, so a half-built
            // menu is never left showing.
            if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
               menu.clear();
            }
         } finally {
            if (menuBuilder != null) {
               menuBuilder.startDispatchingItemsChanged();
            }
         }
         break;
      }
      case 2: {
         popup.ExitPopup popup = (popup.ExitPopup) this.target;
         ViewTreeObserver observer = popup.popupView.getViewTreeObserver();
         // The listener is attached whether or not the popup is shown below, so each run of this
         // branch adds another one.
         observer.addOnGlobalLayoutListener(new GlobalLayoutDispatcher(2, popup));
         if (!popup.isShowing()) {
            View anchor = popup.parentView;
            // showAtLocation needs a parent view attached to a window; without a window token the
            // show is skipped instead of failing on an unattached view.
            if ((anchor != null ? anchor.getWindowToken() : null) != null) {
               popup.showAtLocation(popup.parentView, 0, 0, 0);
            }
         }
         break;
      }
      case 3: {
         gg.c_2 texture = (gg.c_2) this.target;
         // GLES calls act on the GL context current on the calling thread, so this branch has to
         // run on the thread that owns the texture.
         GLES20.glDeleteTextures(1, new int[]{texture.c}, 0);
         // Setting the handle to -1 records that the texture id no longer refers to a live
         // texture.
         texture.c = -1;
         break;
      }
      case 4: {
         ViewPager pager = (ViewPager) this.target;
         // 0 is the idle scroll state; it is set before populate() so the pager lays out its pages
         // as if no scroll is in progress.
         pager.setScrollState(0);
         pager.populate();
         break;
      }
      case 5: {
         r1_2 holder = (r1_2) this.target;
         try {
            Context appContext = ((AutoMainActivity) holder.b).getApplicationContext();
            Intent intent = new Intent(appContext, MainActivity.class);
            intent.putExtra("isEdit", true);
            // setResult with -1 is Activity.RESULT_OK; the caller gets the edit flag and the path
            // of the erased photo, and any exception here is swallowed, leaving the activity open.
            intent.putExtra("erasedphoto", (String) holder.c);
            ((AutoMainActivity) holder.b).setResult(-1, intent);
            ((AutoMainActivity) holder.b).finish();
         } catch (Exception e) {
         }
         break;
      }
      case 6: {
         // Target is the kind 7 runnable that posted this one, so the activity is reached through
         // its target.
         TaskRunnable outer = (TaskRunnable) this.target;
         AutoMainActivity activity = (AutoMainActivity) outer.target;
         if (activity.mode == 4) {
            activity.llThreshold.setVisibility(View.VISIBLE);
         }

         ((AutoMainActivity) outer.target).seekbar2.setEnabled(true);
         ((AutoMainActivity) outer.target).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
         break;
      }
      case 7: {
         AutoMainActivity activity = (AutoMainActivity) this.target;
         // Undo the previous automatic fill before filling again
         if (activity.hasMoved) {
            try {
               // The four lists paths, types, lists and sizes are parallel and indexed together,
               // so the last index names the same stroke in each.
               int last = activity.paths.size() - 1;
               // Only a last stroke of type 6 is rolled back; its saved points are copied back
               // from scaledOriginal, e.g. a stored point (10, 4) gets scaledOriginal's pixel at
               // (10, 4), and then all four entries are removed so the lists keep equal lengths.
               if (6 == ((Integer) activity.types.get(last)).intValue()) {
                  Vector points = (Vector) activity.lists.get(last);
                  for (int i = 0; i < points.size(); i++) {
                     Point point = (Point) points.get(i);
                     activity.editBitmap.setPixel(point.x, point.y, activity.scaledOriginal.getPixel(point.x, point.y));
                  }

                  activity.lists.remove(last);
                  activity.paths.remove(last);
                  activity.types.remove(last);
                  activity.sizes.remove(last);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         Bitmap bitmap = activity.editBitmap;
         Point seed = new Point(activity.downX, activity.downY);
         // The colour under the touch point is the reference every later pixel is compared with
         // through isSimilarColor.
         int pixel = activity.editBitmap.getPixel(activity.downX, activity.downY);

         // Scan-line flood fill that clears pixels similar to the touched colour
         try {
            // A pixel value of 0 is fully transparent, so there is nothing to erase and touched is
            // cleared, which also skips the stroke bookkeeping below.
            if (pixel == 0) {
               activity.touched = false;
            } else {
               LinkedList<Point> queue = new LinkedList<>();
               queue.add(seed);
               while (queue.size() > 0) {
                  // The dequeued point is moved left in place while right starts one column to its
                  // right, so each pass clears one horizontal run in both directions from the
                  // seed.
                  Point left = queue.poll();
                  if (activity.isSimilarColor(bitmap.getPixel(left.x, left.y), pixel)) {
                     Point right = new Point(left.x + 1, left.y);

                     // The left walk stops once x reaches 0 and the right walk stops at width - 1;
                     // at every cleared pixel the rows above and below are checked and matching
                     // neighbours queued, so the fill spreads row by row.
                     while (left.x > 0 && activity.isSimilarColor(bitmap.getPixel(left.x, left.y), pixel)) {
                        // Cleared pixels become 0, which stops them matching again, so a point
                        // queued twice does no extra work once its run is erased.
                        bitmap.setPixel(left.x, left.y, 0);
                        // Every cleared point is recorded in erasedPoints, which the stroke pushed
                        // below uses to restore them on undo.
                        activity.erasedPoints.add(new Point(left.x, left.y));
                        if (left.y > 0 && activity.isSimilarColor(bitmap.getPixel(left.x, left.y - 1), pixel)) {
                           queue.add(new Point(left.x, left.y - 1));
                        }

                        if (left.y < bitmap.getHeight() - 1 && activity.isSimilarColor(bitmap.getPixel(left.x, left.y + 1), pixel)) {
                           queue.add(new Point(left.x, left.y + 1));
                        }

                        left.x--;
                     }

                     while (right.x < bitmap.getWidth() - 1 && activity.isSimilarColor(bitmap.getPixel(right.x, right.y), pixel)) {
                        bitmap.setPixel(right.x, right.y, 0);
                        activity.erasedPoints.add(new Point(right.x, right.y));
                        if (right.y > 0 && activity.isSimilarColor(bitmap.getPixel(right.x, right.y - 1), pixel)) {
                           queue.add(new Point(right.x, right.y - 1));
                        }

                        if (right.y < bitmap.getHeight() - 1 && activity.isSimilarColor(bitmap.getPixel(right.x, right.y + 1), pixel)) {
                           queue.add(new Point(right.x, right.y + 1));
                        }

                        right.x++;
                     }
                  }
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         // After a fill, redo is disabled because the new stroke replaces any redo history, and
         // undo is enabled.
         if (activity.touched) {
            activity.pushStroke();
            activity.imageView.invalidate();
            activity.btnUndo.setEnabled(true);
            activity.btnRedo.setEnabled(false);
         }

         (new Handler()).postDelayed(new TaskRunnable(6, this), 100L);
         break;
      }
      case 8:
         ((h8.m_2) this.target).e();
         break;
      case 9: {
         g8.c_2 client = ((h8.m_2) ((ad.d_2) this.target).b).b;
         // The message is built from the runtime class name of the client, for example "Foo
         // disconnecting because it was signed out." for a class named Foo.
         client.c(client.getClass().getName().concat(" disconnecting because it was signed out."));
         break;
      }
      case 10:
         ((h8.u_2) this.target).g.l(new com.google.android.gms.common.ConnectionResult(4));
         break;
      case 11:
         throw null;
      case 12: {
         i.f_2 drawable = (i.f_2) this.target;
         drawable.a(true);
         drawable.invalidateSelf();
         break;
      }
      case 13: {
         View view = ((TextInputLayout) this.target).endLayout.endIconView;
         view.performClick();
         view.jumpDrawablesToCurrentState();
         break;
      }
      case 14: {
         Worker worker = (Worker) this.target;
         try {
            // doWork runs synchronously on whatever thread executes this runnable.
            ListenableWorker.Result result = worker.doWork();
            // The worker's result or its throwable is passed to mFuture, so a failure in doWork
            // still completes mFuture.
            worker.mFuture.set(result);
         } catch (Throwable t) {
            worker.mFuture.setException(t);
         }
         break;
      }
      case 15: {
         l7.x_2 listener = ((g2) this.target).a.a;
         if (listener != null) {
            try {
               // Each of these listener branches skips the call when no listener is set, and a
               // RemoteException is logged instead of propagating.
               listener.E(1);
            } catch (RemoteException e) {
               p7.g_2.j("Could not notify onAdFailedToLoad event.", e);
            }
         }
         break;
      }
      case 16: {
         l7.x_2 listener = ((i2_2) this.target).a;
         if (listener != null) {
            try {
               listener.E(1);
            } catch (RemoteException e) {
               p7.g_2.j("Could not notify onAdFailedToLoad event.", e);
            }
         }
         break;
      }
      case 17: {
         uk listener = ((j2_2) this.target).a;
         if (listener != null) {
            try {
               listener.X1(Collections.emptyList());
            } catch (RemoteException e) {
               p7.g_2.j("Could not notify onComplete event.", e);
            }
         }
         break;
      }
      case 18: {
         xq listener = (xq) this.target;
         if (listener != null) {
            try {
               listener.E(1);
            } catch (RemoteException e) {
               p7.g_2.k("#007 Could not call remote method.", e);
            }
         }
         break;
      }
      case 19: {
         lb.l_2 connection = (lb.l_2) this.target;
         // D is cleared before the idle check, so a later scheduling of this check can set it
         // again.
         connection.D = null;
         long now = System.currentTimeMillis();
         // E is compared with the current time in milliseconds: with E at 1000 and now at 61001,
         // 61001 > 61000 holds and c("connection_idle") runs when d() is true; at exactly 61000 or
         // with d() false, b() is called instead.
         if (connection.d() && now > connection.E + 60000L) {
            connection.c("connection_idle");
         } else {
            connection.b();
         }
         break;
      }
      case 20: {
         p1_2 view = (p1_2) this.target;
         // Clearing l before drawableStateChanged() makes the view recompute its drawable state
         // without it.
         view.l = null;
         view.drawableStateChanged();
         break;
      }
      case 21:
         ((Toolbar) this.target).showOverflowMenu();
         break;
      case 22: {
         m3.f_2 connection = (m3.f_2) this.target;
         // The fields a and g of d are reset before the billing result is logged and passed to
         // a(), so the callback sees the reset values.
         connection.d.a = 0;
         connection.d.g = null;
         m3.h logger = connection.d.f;
         com.android.billingclient.api.BillingResult billingResult = m3.i_2.m;
         com.google.android.gms.internal.play_billing.g2 event = m3.g_2.b(24, 6, billingResult);
         ((se.d_2) logger).Q(event);
         connection.a(billingResult);
         break;
      }
      case 23: {
         com.google.android.gms.internal.play_billing.v_2 tracker = (com.google.android.gms.internal.play_billing.v_2) this.target;
         // The flag c is cleared at the start of each run, before deciding whether the settle step
         // continues.
         tracker.c = false;
         BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.e;
         androidx.customview.widget.ViewDragHelper dragHelper = behavior.viewDragHelper;
         // While the drag helper is still settling, the target state is applied again; otherwise
         // behavior.setStateInternal() is called only when the state is 2 (STATE_SETTLING).
         if (dragHelper != null && dragHelper.continueSettling(true)) {
            tracker.a(tracker.b);
         } else if (behavior.state == 2) {
            behavior.setStateInternal(tracker.b);
         }
         break;
      }
      case 24:
         ((n7.b_2) this.target).k();
         break;
      case 25: {
         nb.f_2 repo = (nb.f_2) this.target;
         nb.g_2 repoInfo = repo.a;
         // Builds the connection in a fixed order: host info and token sources first, then the
         // context, the connection itself, its listener, and only after storing it in repo.c is
         // m() called on it.
         g5.n_2 hostInfo = new g5.n_2(13, repoInfo.a, repoInfo.c, repoInfo.b);
         g.e_2 repoContext = repo.h_2;
         t2.s_2 platform = repoContext.d();
         e3_2 contextLogger = (e3_2) repoContext.c;
         nb.v_2 authProvider = (nb.v_2) repoContext.e;
         oc.c_2 authExecutor = repoContext.b();
         // Two token sources are made, one from repoContext.e and one from repoContext.f, each
         // with its own executor from b().
         a4.a_2 authTokens = new a4.a_2(authProvider, 16, authExecutor);
         nb.v_2 checkProvider = (nb.v_2) repoContext.f;
         oc.c_2 checkExecutor = repoContext.b();
         a4.a_2 checkTokens = new a4.a_2(checkProvider, 16, checkExecutor);
         oc.c_2 executor = repoContext.b();
         String persistenceKey = (String) repoContext.i;
         za.h app = (za.h) repoContext.j;
         // b() is called on the app object before its c.b value is read as the app id.
         app.b();
         String appId = app.c.b;
         // The sslcache directory is created under the application's private storage with mode 0
         // (private) if it does not already exist.
         String sslCacheDir = ((Context) repoContext.d().b).getApplicationContext().getDir("sslcache", 0).getAbsolutePath();
         n3_2 connectionContext = new n3_2();
         connectionContext.d = contextLogger;
         connectionContext.c = authTokens;
         connectionContext.a = checkTokens;
         connectionContext.b = executor;
         connectionContext.e = persistenceKey;
         connectionContext.f = appId;
         connectionContext.g = sslCacheDir;
         lb.l_2 connection = new lb.l_2(connectionContext, hostInfo, repo);
         jb.c_2 connectionListener = new jb.c_2(connection);
         ((za.h) platform.c).a(connectionListener);
         repo.c = connection;
         ((nb.v_2) repoContext.e).c(((jb.b_2) repoContext.g).a, new cb.a_2());
         ((nb.v_2) repoContext.f).c(((jb.b_2) repoContext.g).a, new com.android.volley.toolbox.f_2(11));
         repo.c.m();
         e1_2 serverStorage = new e1_2();
         k9.b_2 dataHolder = new k9.b_2(7, false);
         dataHolder.b = vb.k_2.e;
         repo.d = dataHolder;
         repo.e = new AppServiceCallbacks();
         repo.f = new se.d_2(null, null, new qb.g_2(), 23);
         e1_2 localStorage = new e1_2();
         na.n_2 localCallback = new na.n_2(1, repo);
         // m and n are separate sync trees, each built with its own storage object and a callback
         // bound to repo.
         repo.m = new nb.s_2(repoContext, localStorage, localCallback);
         jc.e_2 serverCallback = new jc.e_2(11, repo);
         repo.n = new nb.s_2(repoContext, serverStorage, serverCallback);
         List writes = Collections.emptyList();
         HashMap serverValues = com.bumptech.glide.d_2.m(repo.b);
         long lastWriteId = Long.MIN_VALUE;

         for (nb.w_2 write : (List<nb.w_2>) writes) {
            d3.i_2 onComplete = new d3.i_2(27, repo, write, false);
            long writeId = write.a;
            // Write ids must strictly increase: after id 5 a following id 5 or 4 throws, and
            // repo.l always ends one past the last restored id.
            if (lastWriteId >= writeId) {
               throw new IllegalStateException("Write ids were not in order.");
            }

            repo.l = 1L + writeId;
            boolean isOverwrite = write.c();
            u6.i_2 repoLogger = repo.i;
            long logId = write.a;
            nb.d_2 path = write.b;
            // Overwrites are sent with "p" and the full node, merges with "m" and the merge
            // contents; each is resolved against serverValues before being applied to tree n.
            if (isOverwrite) {
               if (repoLogger.e()) {
                  repoLogger.b("Restoring overwrite with id " + logId, null);
               }

               repo.c.e("p", path.c(), write.b().x0(true), null, onComplete);
               vb.s_2 node = write.b();
               nb.s_2 tree = repo.n;
               vb.s_2 resolvedNode = com.bumptech.glide.d_2.t(node, new z_2(tree, path), serverValues);
               nb.s_2 syncTree = repo.n;
               vb.s_2 newNode = write.b();
               qb.i_2.b("We shouldn't be persisting non-visible writes.", true);
               nb.d_2 writePath = write.b;
               long id = write.a;
               nb.n_2 operation = new nb.n_2(syncTree, false, writePath, newNode, id, resolvedNode);
               syncTree.f.d(operation);
            } else {
               if (repoLogger.e()) {
                  repoLogger.b("Restoring merge with id " + logId, null);
               }

               repo.c.e("m", path.c(), write.a().q(), null, onComplete);
               nb.a_2 resolvedMerge = com.bumptech.glide.d_2.s(write.a(), repo.n, path, serverValues);
               nb.s_2 syncTree = repo.n;
               nb.a_2 merge = write.a();
               nb.d_2 writePath = write.b;
               long id = write.a;
               nb.o_2 operation = new nb.o_2(syncTree, writePath, merge, id, resolvedMerge);
               syncTree.f.d(operation);
            }

            lastWriteId = writeId;
         }

         vb.c_2 connectedKey = nb.b_2.c;
         Boolean notConnected = Boolean.FALSE;
         // Both keys are set to FALSE once the restore loop is done.
         repo.l(connectedKey, notConnected);
         repo.l(nb.b_2.d, notConnected);
         break;
      }
      case 26: {
         nc.c_2 state = (nc.c_2) this.target;
         // a() is called to move to Initial with Status.OK only when c() returns true.
         if (state.c()) {
            state.a(nc.v_2.Initial, Status.OK);
         }
         break;
      }
      case 27: {
         PremiumPageActivity activity = (PremiumPageActivity) this.target;
         activity.scrollView.smoothScrollBy(activity.scrollStep, 0);
         // Posting itself again makes this a repeating 50 ms loop; each pass scrolls by scrollStep
         // pixels horizontally.
         activity.handler.postDelayed(this, 50L);
         break;
      }
      case 28: {
         Thread.currentThread();
         x1_2 task = (x1_2) this.target;
         // The result of Thread.currentThread() is discarded; q() is then called on the target.
         task.q();
         break;
      }
      default:
         ((d0_2) this.target).x();
         break;
      }
   }
}
