/*
 * Several unrelated jobs share one object whose untyped public fields are cast to concrete types
 * at each use. loadImage shows a gallery thumbnail in an ImageView through Glide. b builds an
 * AdOverlayInfoParcel from the stored response, config, request and bridge objects, then launches
 * the overlay. openAssetStream opens an asset through its file descriptor, and runOnExecutor posts
 * a PayloadTask. The fields must be assigned objects of the right types before b, openAssetStream
 * or runOnExecutor run, or the casts throw ClassCastException.
 */
package app.gallery;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.customgallery.PhotoSelectionActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MultiCallbackHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.a20;
import com.google.android.gms.internal.ads.ak;
import com.google.android.gms.internal.ads.c50;
import com.google.android.gms.internal.ads.e50;
import com.google.android.gms.internal.ads.ge0;
import com.google.android.gms.internal.ads.jn0;
import com.google.android.gms.internal.ads.mn0;
import com.google.android.gms.internal.ads.pt0;
import com.google.android.gms.internal.ads.qw;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.tn0;
import com.google.android.gms.internal.ads.zu;

import ads.client.TargetingOptions;
import adlog.AdLog;
import ads.util.OverlayCallback;
import app.ads.AdConfigParcel;
import app.ads.AdsGlobals;
import media.CompressedAssetHandler;
import tasks.PayloadTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class AdOverlayHelper implements e50 {
    /**
     * Every read from adBridge in b depends on this flag. When it is false, muteFlag defaults to
     * true, primaryFlag to false and volume to 0, and the bridge is never touched.
     */
    public boolean isLoaded;
    /**
     * Cast to OverlayCallback in b and to Executor in runOnExecutor, so the object stored here
     * must implement both types if both methods are used.
     */
    public Object executor;
    public Object adResponse;
    /**
     * Cast to jn0 in b and to CompressedAssetHandler in openAssetStream, so one object must
     * satisfy both casts when both paths run.
     */
    public Object adConfig;
    public Object adViewer;
    public Object request;
    public Object adBridge;
    public Object targetingInfo;

    /**
     * Decodes the file at path, shows the load_large drawable until the image arrives, and reports
     * the result through ImageLoadListener. Any exception while building the request is printed
     * and swallowed, so callers never see a failure.
     */
    public static void loadImage(String path, ImageView imageView) {
        try {
            BaseRequestOptions options = new RequestOptions();
            ArrayList photos = PhotoSelectionActivity.selectedPhotos;
            // Glide decodes the file at 150x150 instead of at full resolution, and centerCrop then
            // fills that square.
            options.override(150, 150);
            options.centerCrop();
            options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            // Binding the request to the ImageView ties its lifecycle to the view's host.
            RequestManager requestManager = Glide.with(imageView);
            File f = new File(path);
            ((RequestBuilder) requestManager.as(Drawable.class).load(f).apply(options).placeholder(R.drawable.load_large)).listener(new ImageLoadListener())
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gathers the overlay settings and passes them to MultiCallbackHandler.launchAdOverlay. The ad
     * view comes from the response, the orientation comes from config or the request's targeting,
     * and listener.c() runs, when listener is non-null, before the launch.
     */
    @Override
    public void b(boolean fromAd, Context context, a20 listener) {
        qw response = (qw) pt0.q0((rs) adResponse);
        ((zu) adViewer).P0(true);

        ak bridge = (ak) adBridge;
        boolean muteFlag = isLoaded
                ? bridge.c(true) : true;
        boolean primaryFlag;
        if (isLoaded) {
            // Holding bridge's monitor for the read means it sees any value written by code that
            // also locks bridge.
            synchronized (bridge) {
                primaryFlag = bridge.b;
            }
        } else {
            primaryFlag = false;
        }
        float volume = isLoaded
                ? bridge.a() : 0.0f;
        jn0 config = (jn0) adConfig;
        // AdConfigParcel takes these flags by position, so swapping muteFlag and primaryFlag would
        // still compile and silently change the result.
        AdConfigParcel parcel = new AdConfigParcel(muteFlag, true, primaryFlag, volume, fromAd, config.O, false);

        if (listener != null) {
            listener.c();
        }

        MultiCallbackHandler handler = AdsGlobals.instance.callbackHandler;
        c50 adView = (c50) response.J.f();

        int orientation = config.Q;
        // The value -1 means config gives no orientation, so the request's targeting decides it.
        // Targeting 1 maps to 7 and 2 maps to 6. For example, targeting orientation 2 yields 6.
        // Any other value, or absent targeting, logs an error and keeps config.Q.
        if (orientation == -1) {
            TargetingOptions targetingInfoObj = ((tn0) request).j;
            boolean hasTarget = targetingInfoObj != null;
            if (hasTarget) {
                int targetOrientation = targetingInfoObj.orientation;
                if (targetOrientation == 1) {
                    orientation = 7;
                } else if (targetOrientation == 2) {
                    orientation = 6;
                } else {
                    AdLog.error("Error setting app open orientation; no targeting orientation available.");
                    orientation = config.Q;
                }
            } else {
                AdLog.error("Error setting app open orientation; no targeting orientation available.");
                orientation = config.Q;
            }
        }

        String innerSlot = config.B;
        mn0 slot = config.s;
        String adUnitId = slot.b;
        boolean useRvc = config.i0;
        // The resolver is passed only when config.i0 is true. Otherwise the overlay receives null.
        ge0 selectedResolver = useRvc ? (ge0) targetingInfo : null;
        String mediatorName = ((tn0) request).f;
        zu callback = (zu) adViewer;
        OverlayCallback closeCallback = (OverlayCallback) executor;
        String adCode = slot.a;

        AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel(adView, callback, orientation, closeCallback, innerSlot,
                parcel, adUnitId, adCode, mediatorName, listener, selectedResolver);
        MultiCallbackHandler.launchAdOverlay(context, overlayInfo, true);
    }

    /**
     * Returns null when openFd throws FileNotFoundException; other IOExceptions reach the caller.
     * Android's openFd fails for assets stored compressed, and such failures carry "compressed" in
     * the message, which routes that case to adConfig's onCompressedAsset handler.
     */
    public FileInputStream openAssetStream(AssetManager am, String name) throws IOException {
        FileInputStream stream = null;
        try {
            AssetFileDescriptor afd = am.openFd(name);
            stream = afd.createInputStream();
        } catch (FileNotFoundException fileNotFoundException) {
            String message = fileNotFoundException.getMessage();
            if (message != null && message.contains("compressed")) {
                ((CompressedAssetHandler) adConfig).onCompressedAsset();
            }
        }
        return stream;
    }

    /**
     * When the task runs, and on which thread, depends entirely on the Executor stored in
     * executor. The constant 1 is passed through to PayloadTask unchanged.
     */
    public void runOnExecutor(int code, Serializable payload) {
        PayloadTask runnable = new PayloadTask(this, code, (Serializable) payload, 1);
        ((Executor) executor).execute(runnable);
    }
}
