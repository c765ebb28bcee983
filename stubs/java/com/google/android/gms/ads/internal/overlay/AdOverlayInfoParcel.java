// Stand-in for the Mobile Ads SDK's AdOverlayInfoParcel: what an ad overlay is launched with (its type k, launch info a, listeners b, c, u, the ad view d, the close callback i, the version m).
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.ads.n40;

import adclient.ClickReporter;
import adoverlay.OverlayLaunchInfo;

public class AdOverlayInfoParcel extends AbstractSafeParcelable {
    /** The ad's web view, which knows the activity it is shown in. */
    public interface AdWebView {
        Activity e();
    }

    /** The SDK version the overlay runs with. */
    public static class Version {
        /** Whether the overlay runs from the client jar. */
        public boolean d;
    }

    public OverlayLaunchInfo a;
    public ClickReporter b;
    public Object c;
    public AdWebView d;
    public Object i;
    /** The overlay type; 4 launches an intent without AdActivity. */
    public int k;
    public Version m = new Version();
    public n40 u;
    public int orientation;
    public String innerSlot;
    public Object adConfig;
    public String adUnitId;
    public String adCode;
    public String mediatorName;
    public Object listener;
    public Object resolver;

    /** An app-open ad overlay (type 3) showing adView. */
    public AdOverlayInfoParcel(Object adView, Object overlayListener, int orientation, Object closeCallback, String innerSlot, Object adConfig,
                               String adUnitId, String adCode, String mediatorName, Object listener, Object resolver) {
        this.d = adView instanceof AdWebView ? (AdWebView) adView : null;
        this.c = overlayListener;
        this.orientation = orientation;
        this.i = closeCallback;
        this.innerSlot = innerSlot;
        this.adConfig = adConfig;
        this.adUnitId = adUnitId;
        this.adCode = adCode;
        this.mediatorName = mediatorName;
        this.listener = listener;
        this.resolver = resolver;
        this.k = 3;
    }

    /** Only the type, orientation and ids travel; the listeners stay in this process. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written in order without SafeParcel field headers, unlike the SDK's own class.
        out.writeInt(k);
        out.writeInt(orientation);
        out.writeString(adUnitId);
        out.writeString(adCode);
        out.writeString(mediatorName);
    }
}
