// Stand-in for an obfuscated Mobile Ads SDK internal: the dependency graph's wrapper that keeps one
// instance of what a provider makes.
package com.google.android.gms.internal.ads;

public final class sb1 {
    public final Object a;

    private sb1(Object provider) {
        this.a = provider;
    }

    /** Wraps provider; a provider that is already wrapped is returned as it is. */
    public static sb1 b(Object provider) {
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        return provider instanceof sb1 ? (sb1) provider : new sb1(provider);
    }
}
