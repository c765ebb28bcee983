// Stand-in for an obfuscated Mobile Ads SDK internal: one SDK flag, its key and default value.
package com.google.android.gms.internal.ads;

public class xf_2 {
    public final String a;
    public final Object b;

    public xf_2(String key, Object defaultValue) {
        this.a = key;
        this.b = defaultValue;
    }
}
