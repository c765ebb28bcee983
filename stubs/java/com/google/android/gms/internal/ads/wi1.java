// Stand-in for an obfuscated Mobile Ads SDK internal: the track selector's check, handed to each
// track entry it builds.
package com.google.android.gms.internal.ads;

public final class wi1 {
    public final ij1 a;

    public wi1(ij1 selector) {
        this.a = selector;
    }
}
