// Stand-in for an obfuscated Mobile Ads SDK internal: the reader of the SDK's flags.
package com.google.android.gms.internal.ads;

public final class zf_2 {
    /** The flag's value; no flag is set on this host, so its default. */
    public Object a(xf_2 flag) {
        return flag.b;
    }
}
