// Stand-in for an obfuscated Mobile Ads SDK internal: the failure of a call into the ad signals
// delegate, with its error code.
package com.google.android.gms.internal.ads;

public final class ds0 extends Exception {
    public final int a;

    public ds0(int code, Throwable cause) {
        super(cause);
        this.a = code;
    }
}
