/*
 * Gathers many unrelated callback and provider implementations in one class, each reached through
 * a different interface. The touch callbacks reset static effect fields on MainActivity and pass
 * the handled sticker to the view's listener, or flip the current sticker. The create and close
 * pair makes a named cached thread pool and later shuts it down. accept packs a Parcel and makes
 * one binder call to an app-set service, which completes a task through a callback binder.
 * onDataChange stores a database value as the search key on MyApplication, native ads are queued
 * in a static list on SplashScreenActivity, and resolveAuthPrincipal picks a principal from an
 * HTTP request context.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Parcel;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.webkit.CookieManager;

import app.ads.AdsGlobals;
import appset.AppSetClient;
import appset.AppSetIdCallback;
import appset.AppSetParcels;
import appset.AppSetServiceProxy;
import cache.FileCache;
import cachekeys.CacheKey;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.play_billing.h0_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import cz.msebera.android.httpclient.HttpConnection;
import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.auth.AuthState;
import cz.msebera.android.httpclient.auth.Credentials;
import cz.msebera.android.httpclient.client.protocol.HttpClientContext;
import cz.msebera.android.httpclient.conn.ManagedHttpClientConnection;
import cz.msebera.android.httpclient.protocol.HttpContext;
import defaults.DefaultValue;
import grpc.SharedResource;
import grpc.ThreadFactories;
import inject.InstanceProvider;
import adlog.AdLog;
import sticker.BaseEditorView;
import touch.StickerTouchHandler;
import platform.PlatformUtils;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerIconEvent;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerOperationListener;
import app.holder2.ProxyHolder;

import java.io.File;
import java.security.Principal;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSession;

public class AppServiceCallbacks implements ValueEventListener, Clock, InstanceProvider, SharedResource, StickerIconEvent, NativeAd.OnNativeAdLoadedListener, StickerTouchHandler, RemoteCall, FileCache {

    @Override
    public void onCancelled(DatabaseError configError) {
    }

    /**
     * Sets both static effect fields on MainActivity before it notifies the listener, so the
     * listener runs after those writes. A failure inside the listener is caught by the inner block
     * and does not undo the writes.
     */
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        try {
            MainActivity.lastEffect = 2;
            MainActivity.selectedEffect = 0;

            try {
                StickerOperationListener listener = view.operationListener;
                // The view may have no listener attached, and then only the static fields change.
                if (listener != null) {
                    listener.onStickerSelected(view.handlingSticker);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onTouchDown(BaseEditorView view, MotionEvent event) {

    }

    /**
     * Each touch release flips the view's current sticker. Any exception from the flip is printed
     * and swallowed, so it does not reach the touch dispatch.
     */
    @Override
    public void onTouchUp(BaseEditorView view, MotionEvent event) {
        try {
            view.flipCurrentSticker();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {

    }

    @Override
    public void onActionDown(StickerView view, MotionEvent event) {

    }

    @Override
    public void onTouchMove(BaseEditorView view, MotionEvent event) {

    }


    /**
     * Builds an intent for the system's app notification settings screen, passing the activity's
     * package name and uid as extras. The intent is only returned, so the caller must start it.
     */
    public Intent createNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    /**
     * Expects the object that create returns, and any other type throws ClassCastException.
     * shutdown lets tasks already submitted finish but refuses new ones.
     */
    @Override
    public void close(Object arg) {
        ((ExecutorService) ((Executor) arg)).shutdown();
    }

    @Override
    public Object get() {
        // Each call returns a new DefaultValue holding 0, so callers never share an instance.
        return new DefaultValue(0);
    }

    /**
     * Ignores both arguments and always returns the same constant.
     */
    public int getDefaultNetworkType(Context context, TelephonyManager telephonyManager) {
        return 3;
    }

    /**
     * Discards every entry, which is why getFile finds nothing for any key.
     */
    @Override
    public void put(CacheKey key, ProxyHolder writer) {
    }


    @Override
    public Object create() {
        // Threads are named from the format, with %d filled in for each thread. A cached pool
        // reuses idle threads and creates new ones when none are free.
        return Executors.newCachedThreadPool(ThreadFactories.newThreadFactory("grpc-okhttp-%d"));
    }


    public boolean isConfigChangeHandled(Activity activity, Configuration configuration) {
        return false;
    }


    @Override
    public long currentTimeMillis() {
        // Reads the wall clock, so the value can jump if the device time is changed.
        return System.currentTimeMillis();
    }


    @Override
    public void onNativeAdLoaded(NativeAd status) {
        // Appends to a static list that SplashScreenActivity also uses. Each loaded ad is added,
        // so two loads leave two entries.
        SplashScreenActivity.pendingItems.add(status);
    }


    @Override
    public void accept(Object obj, Object obj2) {
        try {
            // The arguments arrive untyped: the first must be the AppSetClient and the second the
            // TaskCompletionSource that the callback will complete. A wrong type throws
            // ClassCastException, which is rethrown below.
            BaseGmsClient client = (AppSetClient) obj;
            TaskCompletionSource resultSource = (TaskCompletionSource) obj2;
            AppSetServiceProxy iInterface = (AppSetServiceProxy) client.getService();
            AppSetIdCallback callback = new AppSetIdCallback(resultSource);

            // The request is written in a fixed order: the interface token, then an int 1, then a
            // header opened with h0_2.z and closed at once with h0_2.B, then the callback binder.
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int flag = AppSetParcels.flag;
            obtain.writeInt(1);
            int start = h0_2.z(20293, obtain);
            h0_2.B(start, obtain);
            obtain.writeStrongBinder(callback);
            Parcel obtain2 = Parcel.obtain();
            try {
                // transact with flags 0 blocks until the reply parcel is filled, and readException
                // rethrows any exception the service wrote into the reply. The finally block
                // recycles both parcels whether or not the call fails.
                iInterface.remote.transact(1, obtain, obtain2, 0);
                obtain2.readException();
            } finally {
                obtain.recycle();
                obtain2.recycle();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and writing throw in front of it satisfies the compiler.
            // The original Throwable, checked or not, reaches the caller unwrapped, for example a
            // RemoteException from transact.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Always returns null, because put stores nothing.
     */
    @Override
    public File getFile(CacheKey key) {
        return null;
    }


    public boolean isBackgroundRestricted(Context context) {
        return false;
    }


    public int getAudioMode(AudioManager audioManager) {
        return 0;
    }


    public void prepareContext(Context context) {
    }


    public void onActivityPrepared(Activity activity) {
    }


    /**
     * Returns null for processes running as the root (0) or system (1000) uid. Otherwise any
     * Throwable from getInstance is logged, reported and turned into null, so callers must handle
     * a null result.
     */
    public static CookieManager getCookieManager() {
        PlatformUtils utilities = AdsGlobals.instance.utilities;
        int myUid = android.os.Process.myUid();
        if (myUid == 0 || myUid == 1000) {
            return null;
        }
        try {
            return CookieManager.getInstance();
        } catch (Throwable th) {
            AdLog.error("Failed to obtain CookieManager.", th);
            AdsGlobals.instance.errorReporter.report("ApiLevelUtil.getCookieManager", th);
            return null;
        }
    }


    public int getNetworkType2(Context context) {
        // Looks up the telephony service by its name and returns the device's current network
        // type. Unlike getDefaultNetworkType, it uses a real value.
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    @Override
    public void onDataChange(DataSnapshot multiTypeHolder) {
        // Stores only a present, non-null value, converted with toString, so a numeric value is
        // saved as its text form. A missing node leaves the current key as it was.
        if (multiTypeHolder.exists() && null != multiTypeHolder.getValue()) {
            MyApplication.getInstance().setSearch_google_api_key(multiTypeHolder.getValue().toString());
        }
    }

    /**
     * Looks for a principal in three places, in order: the target auth state, then the proxy auth
     * state, then the local principal of the connection's SSL session. An auth state counts only
     * when its scheme is complete and connection-based and it holds credentials. The result is
     * null if no source qualifies.
     */
    public Principal resolveAuthPrincipal(HttpContext requestContext) {
        HttpClientContext clientContext = HttpClientContext.adapt(requestContext);
        AuthState targetState = clientContext.getAttribute("http.auth.target-scope", AuthState.class);
        Principal principal = null;
        // If the target auth state is absent, the proxy state is never checked and the code goes
        // straight to the SSL fallback.
        if (targetState != null) {
            AuthScheme scheme = targetState.getAuthScheme();
            Credentials credentials;
            Principal userPrincipal;
            // Example: a complete, connection-based scheme with credentials for a user gives that
            // user's principal, and the proxy and SSL checks are skipped.
            if (scheme != null && scheme.isComplete() && scheme.isConnectionBased() && (credentials = targetState.getCredentials()) != null) {
                userPrincipal = credentials.getUserPrincipal();
            } else {
                userPrincipal = null;
            }
            if (userPrincipal == null) {
                AuthState proxyState = clientContext.getAttribute("http.auth.proxy-scope", AuthState.class);
                AuthScheme proxyScheme = proxyState.getAuthScheme();
                if (proxyScheme != null && proxyScheme.isComplete() && proxyScheme.isConnectionBased()) {
                    Credentials proxyCredentials = proxyState.getCredentials();
                    if (proxyCredentials != null) {
                        principal = proxyCredentials.getUserPrincipal();
                    }
                }
            } else {
                principal = userPrincipal;
            }
        }
        // Reached when neither auth state gave a principal. Only an open managed connection can
        // expose an SSL session; any other connection leaves the result null.
        if (principal == null) {
            HttpConnection connection = clientContext.getAttribute("http.connection", HttpConnection.class);
            if (connection.isOpen() && (connection instanceof ManagedHttpClientConnection)) {
                SSLSession session = ((ManagedHttpClientConnection) connection).getSSLSession();
                if (session != null) {
                    principal = session.getLocalPrincipal();
                }
            }
        }
        return principal;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
