// Stand-in for an obfuscated Mobile Ads SDK internal: the growth rule of its immutable-list
// builders.
package com.google.android.gms.internal.ads;

public final class av0 {
    private av0() {
    }

    /** A capacity of at least needed: about 1.5 times length, or the next power of two. */
    public static int d(int length, int needed) {
        if (needed < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int capacity = length + (length >> 1) + 1;
        if (capacity < needed) {
            capacity = Integer.highestOneBit(needed - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
