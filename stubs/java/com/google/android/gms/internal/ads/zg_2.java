// Stand-in for a Mobile Ads SDK internal: client-side switches; all are off.
package com.google.android.gms.internal.ads;

public final class zg_2 {
    public static final zg_2 c = new zg_2(Boolean.FALSE);
    public static final zg_2 j = new zg_2(Boolean.FALSE);

    private final Object value;

    private zg_2(Object value) {
        this.value = value;
    }

    /** The switch's value. */
    public Object t() {
        return value;
    }
}
