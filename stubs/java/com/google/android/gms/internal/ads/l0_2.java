// Stand-in for an obfuscated Mobile Ads SDK internal: the step that hands a parsed subtitle to its
// consumer.
package com.google.android.gms.internal.ads;

public final class l0_2 {
    private l0_2() {
    }

    /** Hands the parsed subtitle to output. */
    public static void p(Object subtitle, a5_2 output) {
        output.k(subtitle);
    }
}
