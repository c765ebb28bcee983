// Stand-in for an obfuscated Mobile Ads SDK internal: a flag of the ads SDK (t(): its value). No
// value is configured here.
package com.google.android.gms.internal.ads;

public final class lh_2 {
    public static final lh_2 a = new lh_2(null);

    private final Object value;

    private lh_2(Object value) {
        this.value = value;
    }

    public Object t() {
        return value;
    }
}
