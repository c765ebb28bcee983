// Stand-in for an obfuscated Mobile Ads SDK internal: the byte string made from a copied array.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class o71 extends m71 {
    private o71(byte[] bytes) {
        super(bytes);
    }

    /** A byte string holding a copy of length bytes of data from offset. */
    public static m71 A(byte[] data, int offset, int length) {
        return new o71(Arrays.copyOfRange(data, offset, offset + length));
    }
}
