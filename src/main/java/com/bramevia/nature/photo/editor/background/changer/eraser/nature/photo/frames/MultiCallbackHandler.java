/*
 * Gathers many small callback implementations in one class. They cover socket creation and
 * connection for an HTTP client scheme, bitmap creation and recycling, a module version selector,
 * sticker touch handling, a database value listener, a background submit, and a static helper that
 * launches an ad overlay. The methods keep no instance state; they touch only static fields on
 * MainActivity, the application singleton and the objects passed in.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.n40;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import adclient.ClickReporter;
import adinit.InitCallback;
import adinit.InitStatus;
import adoverlay.LaunchCallback;
import adoverlay.OverlayLaunchInfo;
import app.ads.AdsGlobals;
import adutils.IntentUtils;
import bitmaps.BitmapStore;
import cachekeys.KeyUpdater;
import cz.msebera.android.httpclient.conn.ConnectTimeoutException;
import cz.msebera.android.httpclient.conn.scheme.SchemeSocketFactory;
import cz.msebera.android.httpclient.conn.scheme.SocketFactory;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.util.Args;
import imaging.BitmapAllocator;
import links.LinkHandler;
import modules.ModulePolicy;
import modules.VersionSource;
import reporting.FailureListener;
import stickerevents.ItemCallback;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerOperationListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerIconEvent;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;
import sticker.BaseEditorView;
import touch.StickerTouchHandler;
import ui.DialogCallback;
import workers.WorkerThread;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;

public class MultiCallbackHandler implements
        ValueEventListener,
        DialogCallback,
        BitmapAllocator,
        SchemeSocketFactory,
        SocketFactory,
        ItemCallback,
        BitmapStore,
        InitCallback,
        ModulePolicy,
        StickerIconEvent,
        FailureListener,
        KeyUpdater,
        StickerTouchHandler,
        LinkHandler {

    public static MultiCallbackHandler primaryInstance;

    public static MultiCallbackHandler secondaryInstance;

    @Override
    public void onProgress(int selector) {
    }

    public MultiCallbackHandler(final InitStatus interstitialAd) {
    }

    /**
     * Takes one of two routes. When parcel.k is 4 and parcel.c is null, it reports the click,
     * calls D on parcel.u when that is set, and passes the launch info to the volley helper's B
     * with a chosen context. Otherwise it builds an explicit intent for AdActivity that carries
     * the parcel in a bundle, and starts it.
     */
    public static final void launchAdOverlay(final Context context, final AdOverlayInfoParcel parcel, final boolean shouldCallOnOverlayOpened) {
        if (parcel.k == 4 && parcel.c == null) {
            final ClickReporter clickReporter = parcel.b;
            if (clickReporter != null) {
                clickReporter.reportClick();
            }
            final n40 overlayListener = parcel.u;
            if (overlayListener != null) {
                overlayListener.D();
            }
            final Activity activity = parcel.d.e();
            final OverlayLaunchInfo launchInfo = parcel.a;
            // the activity is used as launch context only when the launch info asks for it
            final Context launchContext = launchInfo != null && launchInfo.preferActivityContext && activity != null ? activity : context;
            final com.android.volley.toolbox.f_2 launcher = AdsGlobals.instance.intentLauncher;
            final LaunchCallback callback = launchInfo != null ? launchInfo.launchCallback : null;
            com.android.volley.toolbox.f_2.B(launchContext, launchInfo, parcel.i, callback);
            return;
        }
        final Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        // The useClientJar extra is copied from parcel.m.d, and shouldCallOnOverlayOpened is
        // passed through unchanged.
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.m.d);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        // The parcel goes into a one-entry Bundle, and that bundle, not the parcel itself, becomes
        // the intent extra under the same key.
        final Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        final IntentUtils utils = AdsGlobals.instance.utils;
        // Started with the caller's context, so a non-activity context relies on the flag added
        // above.
        IntentUtils.launch(context, intent);
    }

    @Override
    public void onResult(Object paramObject) {}

    @Override
    public void release(Bitmap bitmap) {
        // The bitmap is recycled here, so a caller must not draw or read it afterwards.
        bitmap.recycle();
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {}

    @Override
    public boolean isSecure(Socket paramSocket) {
        // Returns false for every socket passed in.
        return false;
    }

    @Override
    public Socket createSocket() {
        return new Socket();
    }

    @Override
    public Socket connectSocket(Socket socket, InetSocketAddress paramInetSocketAddress, InetSocketAddress paramInetSocketAddress1, HttpParams paramHttpParams) throws IOException {

        // A null params object fails at once, before any socket is created or bound.
        Args.notNull(paramHttpParams, "HTTP parameters");

        // A null socket argument is replaced by a fresh, unconnected one, so callers may pass
        // null.
        if (socket == null)
        {
            socket = new Socket();
        }

        // The socket is bound locally only when a local address is given; the reuse-address flag
        // defaults to false when it is not set.
        if (paramInetSocketAddress1 != null)
        {
            socket.setReuseAddress(paramHttpParams.getBooleanParameter("http.socket.reuseaddr", false));
            socket.bind(paramInetSocketAddress1);
        }
        // Both timeouts are in milliseconds and default to 0, which java.net.Socket treats as no
        // limit. For example, a connection timeout of 5000 makes connect give up after five
        // seconds.
        int i = paramHttpParams.getIntParameter("http.connection.timeout", 0);

        int j = paramHttpParams.getIntParameter("http.socket.timeout", 0);
        try
        {
            socket.setSoTimeout(j);
            socket.connect(paramInetSocketAddress, i);
            return socket;
        }
        catch (SocketTimeoutException localSocketTimeoutException)
        {
            // A connect timeout is turned into ConnectTimeoutException naming the target; the
            // read timeout set above is not caught here.
            throw new ConnectTimeoutException("Connect to " + paramInetSocketAddress + " timed out");
        }
    }

    @Override
    public Socket connectSocket(Socket socket, String paramString, int paramInt,
                              InetAddress localAddress, int localPort, HttpParams params) throws IOException {

        // No local bind happens only when the address is null and the port is 0 or less. A
        // non-positive port with an address becomes port 0, so the system picks one, and a null
        // address with port 8080 binds port 8080 on the wildcard address.
        InetSocketAddress localSocketAddr = localAddress == null && localPort <= 0 ? null
                : new InetSocketAddress(localAddress, localPort <= 0 ? 0 : localPort);

        // getByName resolves the host name and throws UnknownHostException if it cannot, before
        // any socket work.
        InetAddress remoteAddress = InetAddress.getByName(paramString);
        InetSocketAddress paramInetSocketAddress = new InetSocketAddress(remoteAddress, paramInt);
        return connectSocket(socket, paramInetSocketAddress, localSocketAddr, params);
    }

    @Override
    public Socket createSocket(HttpParams params) {
        return new Socket();
    }

    @Override
    public void updateCacheKey(byte[] paramArrayOfByte, Object paramObject, MessageDigest paramMessageDigest) {}

    @Override
    public void onValueChanged(int paramInt, Serializable paramSerializable) {}

    @Override
    public boolean submit(String paramString) {
        // Returns true right after starting the thread, without waiting for or checking its
        // result.
        new WorkerThread(1, paramString).start();
        return true;
    }

    @Override
    public void onActionUp(StickerView paramStickerView, MotionEvent event) {
        try {
            // The static effect state is reset before the listener runs: selectedEffect to 1 and
            // lastEffect to 0.
            MainActivity.selectedEffect = 1;
            MainActivity.lastEffect = 0;

            try
            {
                StickerOperationListener listener = paramStickerView.operationListener;
                // With no operation listener, only the reset above happens; otherwise the listener
                // receives the sticker being handled, which may be null.
                if (listener != null) {

                    listener.onStickerSelected(paramStickerView.handlingSticker);

                }
            }
            catch (Exception localException)
            {
                localException.printStackTrace();
            }

        } catch (Exception localException1)
        {
            localException1.printStackTrace();
        }
    }

    @Override
    public void onTouchDown(BaseEditorView stickerView, MotionEvent event) {}

    @Override
    public void onTouchMove(BaseEditorView stickerView, MotionEvent event) {}

    @Override
    public void onDataChange(DataSnapshot paramh) {
        // The key is replaced only when the snapshot exists and holds a value; otherwise the
        // stored key is left as it was.
        if (paramh.exists() && paramh.getValue() != null)
        {
            MyApplication.getInstance().set_pexels_api_key(paramh.getValue().toString());
        }
    }

    @Override
    public Bitmap createBitmap(int paramInt1, int paramInt2, Bitmap.Config config) {
        // Both allocators create a new bitmap of the given width, height and config; neither one
        // reuses an earlier bitmap.
        return Bitmap.createBitmap(paramInt1, paramInt2, config);
    }

    @Override
    public Bitmap allocateBitmap(int paramInt1, int paramInt2, Bitmap.Config config) {
        return Bitmap.createBitmap(paramInt1, paramInt2, config);
    }

    @Override
    public com.google.android.gms.internal.ads.s_2 selectModule(Context context, String paramString, VersionSource paramb) {
        // The remote version is tried first: it is stored in c, and if nonzero, d becomes 1 and
        // the local version is never read. Otherwise the local version goes into b, and d becomes
        // -1 if it is nonzero, or else keeps its earlier value. Example: remote 0 and local 12
        // give b 12 and d -1.
        com.google.android.gms.internal.ads.s_2 locals_2 = new com.google.android.gms.internal.ads.s_2(3);
        int i;
        if ((locals_2.c = paramb.getRemoteVersion(context, paramString, true)) != 0)
        {

            locals_2.d = 1;
            return locals_2;
        }
        i = paramb.getLocalVersion(context, paramString);
        if ((locals_2.b = i) != 0)
        {
            locals_2.d = -1;
        }
        return locals_2;
    }

    @Override
    public void onActionDown(StickerView paramStickerView, MotionEvent event) {}

    @Override
    public void onTouchUp(BaseEditorView paramStickerView, MotionEvent event) {
        try {
            Matrix localMatrix = paramStickerView.moveMatrix;
            // The release starts from the matrix saved at press time, then turns it back by the
            // sticker's current angle about the midpoint, so the sticker stands level.
            localMatrix.set(paramStickerView.downMatrix);

            Sticker stickerDrawable = paramStickerView.getCurrentSticker();
            stickerDrawable.matrix.getValues(stickerDrawable.matrixValues);
            // Entry 1 (MSKEW_X) is minus the sine and entry 0 (MSCALE_X) the cosine, so atan2 gives
            // minus the angle: a sticker turned 90° has values -1 and 0, and d is -90°.
            double d = Math.atan2(stickerDrawable.matrixValues[1], stickerDrawable.matrixValues[0]);
            // The two negations cancel, so f2 is d in degrees, minus the sticker's angle.
            float f2 = (float) (-Math.toDegrees(-d));

            localMatrix.postRotate(f2, paramStickerView.midPoint.x, paramStickerView.midPoint.y);
            // The turned matrix is applied to handlingSticker, though the angle was read from
            // getCurrentSticker. Any failure, such as a null sticker, is printed, and the sticker
            // keeps its previous matrix.
            paramStickerView.handlingSticker.setMatrix(localMatrix);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public void onCancelled(DatabaseError paramError) {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onDismissed() {
    }

    public MultiCallbackHandler() {
    }
}
