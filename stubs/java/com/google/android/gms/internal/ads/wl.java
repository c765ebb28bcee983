// Stand-in for an obfuscated Mobile Ads SDK internal: the failure of a JavaScript engine call.
package com.google.android.gms.internal.ads;

public class wl extends Exception {
    public wl(String message) {
        super(message);
    }
}
