/*
 * Decides whether a click may be acted on, then sends the clicked URL to the ad listener or, when
 * there is no listener, to the tracking templates opened through FrameAnimationListener.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.hr;
import com.google.android.gms.internal.ads.kp;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import web.FrameAnimationListener;

public final class AdClickHandler {
    /**
     * Built in the constructor from an empty list and a false flag; handleClick reads its flag a
     * and its template list b.
     */
    public final kp trackingConfig;
    public final Context context;
    public final hr adListener;
    public boolean handled;

    public AdClickHandler(Context context, hr adListener) {
        this.context = context;
        this.adListener = adListener;
        this.trackingConfig = new kp(Collections.emptyList(), false);
    }

    public final void handleClick(String str) {
        if (!(this.adListener != null && ((fr) this.adListener).g.f) && !this.trackingConfig.a) {
            return;
        }
        if (str == null) {
            str = "";
        }
        // The listener takes priority: when one is present, the config templates are never opened,
        // even if the config flag is set.
        if (this.adListener != null) {
            ((fr) this.adListener).a(str, null, 3);
        } else if (this.trackingConfig.a) {
            List list = this.trackingConfig.b;
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    if (!TextUtils.isEmpty(str2)) {
                        // Each template's placeholder gets the Uri-encoded URL, so "a b" put into
                        // "t={NAVIGATION_URL}" gives "t=a%20b"; empty templates are skipped.
                        String replace = str2.replace("{NAVIGATION_URL}", Uri.encode(str));
                        FrameAnimationListener frameAnimationListener = AdsGlobals.instance.frameListener;
                        FrameAnimationListener.openUrl(this.context, "", replace);
                    }
                }
            }
        }
    }

    /**
     * True when neither flag permits handling, which is the same gate handleClick checks, or when
     * handled is set.
     */
    public final boolean canHandle() {
        if (((this.adListener == null || !((fr) this.adListener).g.f) && 
             !this.trackingConfig.a) || this.handled) {
            return true;
        }
        return false;
    }
}
