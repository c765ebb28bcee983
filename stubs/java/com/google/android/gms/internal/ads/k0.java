// Stand-in for an obfuscated Mobile Ads SDK internal: a state check.
package com.google.android.gms.internal.ads;

public final class k0 {
    private k0() {
    }

    /** Throws IllegalStateException when state is false. */
    public static void b0(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
