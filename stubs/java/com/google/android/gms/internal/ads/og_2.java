// Stand-in for an obfuscated Mobile Ads SDK internal: a flag of the SDK's settings; d is the path
// of the ad click URL, which holds no value on this host.
package com.google.android.gms.internal.ads;

public final class og_2 {
    public static final og_2 d = new og_2(null);

    private final Object value;

    private og_2(Object value) {
        this.value = value;
    }

    public Object t() {
        return value;
    }
}
