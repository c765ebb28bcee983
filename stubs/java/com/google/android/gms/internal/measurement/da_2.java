// Stand-in for a Google Analytics for Firebase internal (an obfuscated phenotype-flag holder): touched before its flags are read.
package com.google.android.gms.internal.measurement;

public final class da_2 {
    private da_2() {
    }

    /** Makes the flags ready; they are ready from the start here. */
    public static void a() {
    }
}
