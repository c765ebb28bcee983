// Stand-in for an obfuscated Mobile Ads SDK internal: the state of an ad event whose tracking URLs
// are pinged when its request ends (e: the ad response, f: the ad's configuration, g: fills the
// URLs in, h: pings them).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ey {
    public Object e;
    public jn0 f;
    public UrlBuilder g;
    public wn0 h;

    private final List<String> urls = new ArrayList<>();

    /** The event's tracking URLs. */
    public List<String> h() {
        return urls;
    }

    /** Fills the URLs in for one outcome of the request. */
    public interface UrlBuilder {
        List<String> b(Object response, jn0 configuration, boolean clicked, String label, String result, List<String> urls);
    }
}
