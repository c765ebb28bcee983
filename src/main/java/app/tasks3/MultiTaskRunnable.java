/*
 * Bundles many small deferred jobs into a single Runnable. kind picks a branch of run, and that
 * branch casts the untyped payload and owner fields to the types it expects, so a constructor must
 * pair each kind with matching objects or the casts fail. The branches cover GL texture uploads,
 * Google API client connection and sign-in completion, a serial executor's drain loop, a bounded
 * task loop, worker start and result handling, billing timeouts and listener delivery, websocket
 * messages and errors, and completion of Tasks and database callbacks. payload is mutable because
 * kinds 3 and 6 reuse it to hold the current task.
 */
package app.tasks3;

import measurement.AdMetrics;
import app.measurement.service.ProxyInvoker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.CallbackHandler;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.TaskSuccessListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;
import com.google.android.gms.internal.ads.fs;
import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.ads.w90;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.g2;
import com.google.android.gms.internal.play_billing.i_2;
import com.google.android.gms.internal.play_billing.q_2;

import signin.SignInResponse;

import dispatch.TemplateClickListener;

import apimanager.AdEventDispatcher;
import apimanager.ApiIdentifier;
import apimanager.ApiManager;
import apimanager.TemplateCardSource;

import serial.SerialExecutor;

import binder.AccessorStub;
import binder.AccountResolution;
import binder.FrontViewHolder;

import java.io.EOFException;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

import worklog.WorkLog;

import workrunner.WebTemplateHolder;

import adclient.AdFrameHost;

import billingclient.AdDataHolder;
import billingclient.BillingConnection;
import billingclient.BillingEvents;
import billingclient.BillingResults;

import requests.QueueDispatcher;

import gallery.SocketHolder;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;

import connect.ClientConnection;

import taskqueue.LimitedTaskQueue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import futures.CancelledMarker;

import com.google.common.util.concurrent.ListenableFuture;

import app.ads.AdsGlobals;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import connection.DelayedRunner;
import connection.FrameReader;

import socket.WebSocketFailure;

import logging.ComponentLogger;

import androidx.core.content.res.ResourcesCompat;

import functions.ValueConsumer;

import delayed.DelayedWorkScheduler;

import app.holder2.ProxyHolder;

import app.billing.PurchaseResultListener;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;

import overlay.OverlayHost;

import queries.QueryCallback;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import listeners.ListenerHolder;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Kinds 3 and 6 overwrite this with the task now running, and toString reads it for kind 3.
     */
    public Object payload;
    /**
     * Usually the object a branch acts on or reports to. For kind 5 it is the cause Throwable, for
     * kind 8 a boxed elapsedRealtime start time in milliseconds, and for kind 26 the
     * DatabaseError, which may be null.
     */
    public final Object owner;
    /**
     * Values 0 to 28 have explicit branches in run. Any other value runs owner as a Callable and
     * completes payload's TaskCompletionSource with the outcome.
     */
    public final int kind;

    /**
     * Stores kind, payload and owner; the boolean argument is not kept.
     */
    public MultiTaskRunnable(int kind, Object payload, Object owner, boolean unusedFlag) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Holds the ListenerHolder's lock while it reads and calls the listener. When a listener is
     * registered, it first calls getResult on the task, which throws if the task did not succeed,
     * and only after that notifies the listener's host of success.
     */
    private final void onStickerUpdate() {
        synchronized (((ListenerHolder) this.owner).lock) {
            TaskSuccessListener listener = (TaskSuccessListener) ((ListenerHolder) this.owner).listener;
            if (listener != null) {
                ((Task) this.payload).getResult();
                listener.getClass();
                LinearLayout layout = MainActivity.bottomToolsLayout;
                listener.host.onTaskSuccess();
            }
        }
    }

    /**
     * Uses the same locking as the success path and hands the task's exception to the registered
     * failure listener. Nothing happens when no listener is set.
     */
    private final void onResultDelivered() {
        synchronized (((ListenerHolder) this.owner).lock) {
            com.google.android.gms.tasks.OnFailureListener listener = (com.google.android.gms.tasks.OnFailureListener) ((ListenerHolder) this.owner).listener;
            if (listener != null) {
                listener.onFailure(((Task) this.payload).getException());
            }
        }
    }

    // Runs queued tasks until the queue is empty; the task being run is kept in payload.
    public void drainQueue() {
        // markedRunning makes the state check, the runCount increment and the switch to state 4
        // happen once per drain rather than once per task.
        boolean markedRunning = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SerialExecutor) this.owner).queue) {
                    if (!markedRunning) {
                        SerialExecutor executor = (SerialExecutor) this.owner;
                        // State 4 means another worker is already draining this queue, so this one
                        // returns without taking any task.
                        if (executor.state == 4) {
                            return;
                        }
                        executor.runCount += 1L;
                        executor.state = 4;
                        markedRunning = true;
                    }
                    // The poll for the next task and the reset to state 1 when the queue is empty
                    // happen in one hold of the queue lock. Other code that locks the same queue
                    // cannot slip in between those two steps.
                    if ((this.payload = (Runnable) ((SerialExecutor) this.owner).queue.poll()) == null) {
                        ((SerialExecutor) this.owner).state = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the flag before each task, so one task's interrupt
                // does not carry into the next. The observed interrupts are ORed together and
                // re-raised in the outer finally once draining ends.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.payload, e);
                } finally {
                    // Cleared after each task so that toString reports the executor state rather
                    // than a task that has finished.
                    this.payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        // accessor is filled only by kind 2 and trimmedValue only by kind 12. Both stay null in
        // every other branch.
        int loopCounter = 0;
        Bitmap result = null;
        IAccountAccessor accessor = null;
        String trimmedValue = null;

        switch (this.kind) {
            case 0: { // bitmap texture upload
                Bitmap frame = (Bitmap) this.payload;
                // An odd-width bitmap is copied into one that is one pixel wider, leaving the
                // extra column transparent; for example, 301x200 becomes 302x200. An even-width
                // bitmap is uploaded as it is.
                if (frame.getWidth() % 2 == 1) {
                    result = Bitmap.createBitmap(frame.getWidth() + 1, frame.getHeight(), Bitmap.Config.ARGB_8888);
                    result.setDensity(frame.getDensity());
                    Canvas canvas = new Canvas(result);
                    canvas.drawARGB(0, 0, 0, 0);
                    canvas.drawBitmap(frame, 0.0f, 0.0f, null);
                    ((GPUImageRenderer) this.owner).getClass();
                } else {
                    ((GPUImageRenderer) this.owner).getClass();
                    result = null;
                }
                GPUImageRenderer owner = (GPUImageRenderer) this.owner;
                // Passes the current texture id together with the chosen bitmap and stores the id
                // that comes back. The padded copy is recycled right after, because nothing else
                // refers to it.
                owner.glTextureId = OpenGlUtils.loadTexture(result != null ? result : frame, owner.glTextureId);
                if (result != null) {
                    result.recycle();
                }
                // The reported size comes from the original frame, not the padded copy, so a
                // 301-wide frame still reports a width of 301.
                owner.imageWidth = frame.getWidth();
                owner.imageHeight = frame.getHeight();
                owner.adjustImageScaling();
                return;
            }
            case 1: { // api client connect
                ClientConnection connectionTask = (ClientConnection) this.owner;
                // Looks up the dispatcher registered for this API key. If none is registered, the
                // connection result is dropped without any further action.
                AdEventDispatcher dispatcher = (AdEventDispatcher) ((ApiManager) connectionTask.apiManager).clients.get((ApiIdentifier) connectionTask.apiKey);
                if (dispatcher == null) {
                    return;
                }
                ConnectionResult connectionResult = (ConnectionResult) this.payload;
                // Error code 0 is ConnectionResult.SUCCESS. Any other code goes straight to the
                // dispatcher's failure handler.
                if (connectionResult.getErrorCode() == 0) {
                    connectionTask.ready = true;
                    BaseGmsClient client = (BaseGmsClient) connectionTask.client;
                    // A client that requires sign-in fetches its remote service only once an
                    // account accessor has been stored, which kind 2 does. Any other client
                    // fetches the service right away with its connectionless scopes.
                    if (client.requiresSignIn()) {
                        if (connectionTask.ready) {
                            IAccountAccessor accessorRef = (IAccountAccessor) connectionTask.accountAccessor;
                            if (accessorRef != null) {
                                client.getRemoteService(accessorRef, (Set) connectionTask.scopes);
                            }
                        }
                    } else {
                        try {
                            client.getRemoteService(null, client.getScopesForConnectionlessNonSignIn());
                        } catch (SecurityException se) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", se);
                            client.disconnect("Failed to get service from broker.");
                            dispatcher.handleFailure(new ConnectionResult(10), null);
                        }
                    }
                } else {
                    dispatcher.handleFailure(connectionResult, null);
                }
                return;
            }
            case 2: { // sign-in connection complete
                SignInResponse joinResult = (SignInResponse) this.payload;
                // Even a successful sign-in status can carry a failed account resolution. That
                // failure is sent to the connection, and the sign-in client is disconnected before
                // the early return.
                if (joinResult.status.getErrorCode() == 0) {
                    AccountResolution signInResult = joinResult.resolution;
                    Preconditions.checkNotNull(signInResult);
                    ConnectionResult connResult = signInResult.status;
                    if (connResult.getErrorCode() != 0) {
                        String err = String.valueOf(connResult);
                        Exception ex = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + err, ex);
                        TemplateCardSource coordinator = (TemplateCardSource) this.owner;
                        coordinator.connection.onConnectionFailed(connResult);
                        coordinator.signInClient.disconnect();
                        return;
                    }
                    TemplateCardSource coordinator2 = (TemplateCardSource) this.owner;
                    ClientConnection clientConfig = coordinator2.connection;
                    IBinder accessorBinder = signInResult.accessorBinder;
                    if (accessorBinder != null) {
                        int stubVersion = AccessorStub.version;
                        // queryLocalInterface returns the local object when the binder lives in
                        // the same process. Otherwise the binder is wrapped in a FrontViewHolder
                        // for the same interface descriptor.
                        IInterface iInterface = accessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        accessor = iInterface instanceof IAccountAccessor ? (IAccountAccessor) iInterface : new FrontViewHolder(accessorBinder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
                    }
                    clientConfig.getClass();
                    Set scopes;
                    // Both the accessor and the coordinator's scopes are required. If either is
                    // missing, the connection fails with code 4 instead of fetching the service.
                    if (accessor == null || (scopes = coordinator2.scopes) == null) {
                        Exception err2 = new Exception();
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", err2);
                        clientConfig.onConnectionFailed(new ConnectionResult(4));
                    } else {
                        clientConfig.accountAccessor = accessor;
                        clientConfig.scopes = scopes;
                        // If the connection is not ready yet, the accessor and scopes are only
                        // stored. Kind 1 uses them once the connection succeeds.
                        if (clientConfig.ready) {
                            BaseGmsClient clientRef = (BaseGmsClient) clientConfig.client;
                            clientRef.getRemoteService(accessor, scopes);
                        }
                    }
                } else {
                    // When sign-in itself failed, its status goes to the connection. The
                    // disconnect that follows runs both for this path and for the success path.
                    TemplateCardSource coordinator3 = (TemplateCardSource) this.owner;
                    coordinator3.connection.onConnectionFailed(joinResult.status);
                }
                ((TemplateCardSource) this.owner).signInClient.disconnect();
                return;
            }
            case 3: { // sequential executor
                try {
                    // If a task throws an Error, state is reset to 1 under the queue lock before
                    // the Error is rethrown. Without that reset, the stale state 4 would make
                    // every later drainQueue return at once.
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SerialExecutor) this.owner).queue) {
                        ((SerialExecutor) this.owner).state = 1;
                    }
                    throw e;
                }
            }
            case 4: { // encode bitmap to GL texture
                GPUImageTwoInputFilter encoder = (GPUImageTwoInputFilter) this.owner;
                // The second input texture is loaded at most once: any id other than -1 means it
                // already exists. A null or recycled bitmap is skipped, and the id stays -1.
                if (encoder.filterSourceTexture2 != -1) {
                    return;
                }
                Bitmap bitmap = (Bitmap) this.payload;
                if (bitmap == null || bitmap.isRecycled()) {
                    return;
                }
                // Switches the active texture unit before loading, so any bind that loadTexture
                // performs lands on that unit rather than on the one active before.
                GLES20.glActiveTexture(33987);
                encoder.filterSourceTexture2 = OpenGlUtils.loadTexture(bitmap, -1);
                return;
            }
            case 5: // throwing runnable
                // This branch always throws. payload supplies the message and owner the cause, so
                // the captured failure resurfaces on whichever thread runs this.
                throw new RuntimeException((String) this.payload, (Throwable) this.owner);
            case 6: { // scheduled event loop
                loopCounter = 0;
                Runnable task = (Runnable) this.payload;
                // Runs tasks from the queue back to back. A Throwable from a task goes to the
                // coroutine exception handler and does not stop the loop.
                while (true) {
                    try {
                        task.run();
                    } catch (Throwable t) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, t);
                    }
                    LimitedTaskQueue loop = (LimitedTaskQueue) this.owner;
                    task = loop.nextTask();
                    if (task == null) {
                        return;
                    }
                    this.payload = task;
                    int n = loopCounter + 1;
                    loopCounter = n;
                    // From the 16th fetched task on, the loop asks the dispatcher whether it needs
                    // dispatching; if so, this runnable passes itself back to the dispatcher and
                    // returns. payload already holds the next task, so the re-dispatched run
                    // starts from it with the counter reset to 0. For example, after 16 tasks have
                    // run, the 17th waits for the re-dispatch.
                    if (n >= 16) {
                        TemplateClickListener query = loop.dispatcher;
                        if (query.needsDispatch()) {
                            query.dispatch(loop, this);
                            return;
                        }
                    }
                }
            }
            case 7: { // worker foreground info
                SettableFuture completer = (SettableFuture) this.payload;
                try {
                    // Any Throwable from getForegroundInfo completes the future exceptionally
                    // instead of propagating, so whoever waits on the future always receives an
                    // outcome.
                    completer.set(((Worker) this.owner).getForegroundInfo());
                    return;
                } catch (Throwable err) {
                    completer.setException(err);
                    return;
                }
            }
            case 8: { // ad cld recording
                AdsGlobals.instance.clock.getClass();
                // owner holds the start time; for example, started at 10000 ms and run at 10250
                // ms, this records 250 under the key cld_r.
                long elapsed = SystemClock.elapsedRealtime() - (Long) this.owner;
                w90 adInfo = (w90) this.payload;
                AdMetrics.recordLatency(adInfo, "cld_r", elapsed);
                return;
            }
            case 9: { // worker future set
                // Does nothing if the worker's future is already cancelled. Otherwise it blocks on
                // the payload future; if that completes normally, startWork's future is chained
                // into the worker's future. A failure from either step, including one thrown by
                // startWork itself, fails the worker's future.
                if (!(((WebTemplateHolder) this.owner).future.value instanceof CancelledMarker)) {
                    try {
                        ((ListenableFuture) this.payload).get();
                        WorkLog.get().debug(WebTemplateHolder.TAG, "Starting work for " + ((WebTemplateHolder) this.owner).workSpec.workerClassName);
                        WebTemplateHolder owner = (WebTemplateHolder) this.owner;
                        owner.future.setFuture(owner.worker.startWork());
                        return;
                    } catch (Throwable err2) {
                        ((WebTemplateHolder) this.owner).future.setException(err2);
                        return;
                    }
                }
                return;
            }
            case 10: { // worker result handling
                String taskName = (String) this.payload;
                try {
                    WebTemplateHolder worker = (WebTemplateHolder) this.owner;
                    try {
                        // Blocks for the worker's outcome. A null Result is only logged and leaves
                        // worker.result unchanged. Cancellation is logged through Log.i only when
                        // minLevel is at most 4, other failures are logged as errors, and
                        // onFinished runs on every path through the finally block.
                        ListenableWorker.Result listener = (ListenableWorker.Result) worker.future.get();
                        if (listener != null) {
                            WorkLog.get().debug(WebTemplateHolder.TAG, worker.workSpec.workerClassName + " returned a " + listener + ".");
                            worker.result = listener;
                        } else {
                            WorkLog.get().error(WebTemplateHolder.TAG, worker.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                        }
                        return;
                    } catch (CancellationException ex) {
                        WorkLog logger = WorkLog.get();
                        String tag3 = WebTemplateHolder.TAG;
                        String text3 = taskName + " was cancelled";
                        if (logger.minLevel <= 4) {
                            Log.i(tag3, text3, ex);
                        }
                        return;
                    } catch (InterruptedException | ExecutionException err3) {
                        WorkLog.get().errorWithCause(WebTemplateHolder.TAG, taskName + " failed because it threw an exception/error", err3);
                        return;
                    }
                } finally {
                    ((WebTemplateHolder) this.owner).onFinished();
                }
            }
            case 11: { // publish ad unit view
                AdFrameHost banner = (AdFrameHost) this.payload;
                banner.getClass();
                // owner is an IObjectWrapper around the view; unwrapping it gives the View that is
                // added to the banner's container.
                View unitView = (View) ObjectWrapper.unwrap((IObjectWrapper) this.owner);
                banner.container.addView(unitView);
                return;
            }
            case 12: {
                fs holder = (fs) ((SocketHolder) this.owner).client;
                // Acts only while holder.b is false, and then calls holder.e(). If holder.e is
                // set, the message is passed whole to holder.b. Otherwise, a message longer than 6
                // characters calls d(1) and is forwarded. A shorter one is parsed as a number: "3"
                // calls d(3); "0" or "-2" calls nothing and forwards nothing; a non-number such as
                // "abc" calls d(1) and is forwarded.
                if (!holder.b) {
                    holder.e();
                    FrameReader listener2 = (FrameReader) holder.e;
                    String msg = (String) this.payload;
                    if (listener2 != null) {
                        holder.b(msg);
                    } else {
                        if (msg.length() > 6) {
                            holder.d(1);
                            trimmedValue = msg;
                        } else {
                            try {
                                int count = Integer.parseInt(msg);
                                if (count > 0) {
                                    holder.d(count);
                                }
                            } catch (NumberFormatException nfe) {
                                holder.d(1);
                                trimmedValue = msg;
                            }
                        }
                        if (trimmedValue != null) {
                            holder.b(trimmedValue);
                        }
                    }
                }
                return;
            }
            case 13: { // websocket error handling
                WebSocketFailure error = (WebSocketFailure) this.payload;
                Throwable cause = error.getCause();
                fs holder = (fs) ((SocketHolder) this.owner).client;
                // A cause of EOFException is logged as a plain message without the exception,
                // while any other failure is logged together with it. fs.a(holder) runs in both
                // cases.
                if (cause != null && error.getCause() instanceof EOFException) {
                    ((ComponentLogger) holder.j).log("WebSocket reached EOF.", null);
                } else {
                    ((ComponentLogger) holder.j).log("WebSocket error.", error);
                }
                fs.a(holder);
                return;
            }
            case 14: { // typeface delivery
                ProxyInvoker loader = (ProxyInvoker) this.payload;
                ResourcesCompat.FontCallback drawable = (ResourcesCompat.FontCallback) loader.callback;
                // The typeface reaches the callback only when the loader still holds one.
                // Otherwise the typeface is dropped.
                if (drawable != null) {
                    drawable.onFontRetrieved((Typeface) this.owner);
                }
                return;
            }
            case 15: { // value delivery
                ValueConsumer mapper = (ValueConsumer) this.payload;
                // owner is the value here and payload the consumer that receives it, the reverse
                // of the roles most branches give these fields.
                mapper.accept(this.owner);
                return;
            }
            case 16: { // work constraint scheduling
                WorkLog.get().debug(DelayedWorkScheduler.TAG, "Scheduling work " + ((WorkSpec) this.payload).id);
                DelayedWorkScheduler scheduler = (DelayedWorkScheduler) this.owner;
                WorkSpec workSpec = (WorkSpec) this.payload;
                scheduler.scheduler.schedule(workSpec);
                return;
            }
            case 17: { // billing timeout
                AdDataHolder ctx = ((BillingConnection) this.payload).logHolder;
                BillingResult errCode = BillingResults.timeoutResult;
                // Kinds 17, 19 and 21 share one pattern. Each logs a failure event built from 24,
                // a per-operation code (9, 3 or 8) and the shared timeout result, then reports
                // that same timeout result to the waiting listener.
                g2 billingEvent = BillingEvents.failureEvent(24, 9, errCode);
                ((ProxyHolder) ctx).logBillingEvent(billingEvent);
                c_2 params = e_2.b;
                i_2 state = i_2.e;
                ((ProductDetailsResponseListener) this.owner).onProductDetailsResponse(errCode, state);
                return;
            }
            case 18: { // listener delivery
                BillingConnection manager = (BillingConnection) this.payload;
                BillingResult outcome = (BillingResult) this.owner;
                // Purchase updates go to the broadcast manager's listener with a null purchase
                // list. Without a listener, only a log line is written.
                if ((PurchasesUpdatedListener) manager.broadcastManager.listener != null) {
                    ((PurchasesUpdatedListener) manager.broadcastManager.listener).onPurchasesUpdated(outcome, null);
                } else {
                    q_2.e("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 19: { // billing timeout
                AdDataHolder ctx = ((BillingConnection) this.payload).logHolder;
                BillingResult errCode = BillingResults.timeoutResult;
                g2 event = BillingEvents.failureEvent(24, 3, errCode);
                ((ProxyHolder) ctx).logBillingEvent(event);
                ((PurchaseResultListener) this.owner).onAcknowledgePurchaseResponse(errCode);
                return;
            }
            case 20: { // async task timeout
                Future future = (Future) this.payload;
                // A future that has already finished or been cancelled needs nothing. Otherwise it
                // is cancelled with interruption, and the optional fallback in owner runs on this
                // thread.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                future.cancel(true);
                q_2.e("BillingClient", "Async task is taking too long, cancel it!");
                Runnable fallback = (Runnable) this.owner;
                if (fallback != null) {
                    fallback.run();
                    return;
                }
                return;
            }
            case 21: { // billing timeout
                AdDataHolder ctx = ((BillingConnection) this.payload).logHolder;
                BillingResult errCode = BillingResults.timeoutResult;
                g2 event = BillingEvents.failureEvent(24, 8, errCode);
                ((ProxyHolder) ctx).logBillingEvent(event);
                ((CallbackHandler) this.owner).onSkuDetailsResponse(errCode, null);
                return;
            }
            case 22: {
                DelayedRunner parser = (DelayedRunner) this.owner;
                // pendingTask is cleared before the task runs. A pending task that the task
                // schedules for itself is therefore not wiped out afterwards.
                parser.pendingTask = null;
                Runnable r = (Runnable) this.payload;
                r.run();
                return;
            }
            case 23: { // queue enqueue
                try {
                    ((QueueDispatcher) this.owner).targetQueue.put((com.android.volley.Request) this.payload);
                } catch (InterruptedException ie) {
                    // On interruption the request is not queued, and the interrupt flag is
                    // restored so that code further up the stack can still see it.
                    Thread.currentThread().interrupt();
                }
                return;
            }
            case 24: { // sticker update
                Sticker sticker = (Sticker) this.payload;
                StickerView view = (StickerView) this.owner;
                view.insertSticker(sticker);
                return;
            }
            case 25: { // background drawable
                OverlayHost bg = (OverlayHost) ((is) this.payload).d;
                bg.activity.getWindow().setBackgroundDrawable((Drawable) this.owner);
                return;
            }
            case 26: { // database completion
                DatabaseError snapshot = (DatabaseError) this.owner;
                TaskCompletionSource completer = ((QueryCallback) this.payload).completion;
                // A non-null DatabaseError fails the task with its message wrapped in a
                // DatabaseException. A null error completes the task with a null result.
                if (snapshot != null) {
                    completer.setException(new DatabaseException("Firebase Database error: " + snapshot.getMessage()));
                } else {
                    completer.setResult(null);
                }
                return;
            }
            case 27: {
                onStickerUpdate();
                return;
            }
            case 28: {
                onResultDelivered();
                return;
            }
            default: { // future task
                TaskCompletionSource completer = (TaskCompletionSource) this.payload;
                try {
                    // Both checked and runtime exceptions from the Callable fail the
                    // TaskCompletionSource. An Error is not caught and propagates out of run.
                    Object value = ((Callable) this.owner).call();
                    completer.setResult(value);
                } catch (Exception ex) {
                    completer.setException(ex);
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3: {
                // While a task runs, that task is reported. Otherwise the executor's numeric state
                // is named; for example, 3 gives SequentialExecutorWorker{state=QUEUED}, and an
                // unlisted value prints null.
                Runnable running = (Runnable) this.payload;
                if (running != null) {
                    return "SequentialExecutorWorker{running=" + running + "}";
                }
                StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                switch (((SerialExecutor) this.owner).state) {
                    case 1: builder.append("IDLE"); break;
                    case 2: builder.append("QUEUING"); break;
                    case 3: builder.append("QUEUED"); break;
                    case 4: builder.append("RUNNING"); break;
                    default: builder.append("null"); break;
                }
                builder.append("}");
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * The argument order differs from the four-argument constructor: here owner comes first, then
     * kind, then payload.
     */
    public MultiTaskRunnable(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * payload stays null until drainQueue takes a task from the executor's queue.
     */
    public MultiTaskRunnable(SerialExecutor delegate) {
        this.kind = 3;
        this.owner = delegate;
    }

    /**
     * Kind 26 keeps the callback as payload and the error as owner; the DatabaseReference argument
     * is not stored.
     */
    public MultiTaskRunnable(QueryCallback callback, DatabaseError response, DatabaseReference message) {
        this.kind = 26;
        this.payload = callback;
        this.owner = response;
    }
}
