// Stand-in for an obfuscated Mobile Ads SDK internal: makes an immutable list of the first count
// items of an array.
package com.google.android.gms.internal.ads;

public final class gv0 {
    private gv0() {
    }

    public static xv0 s(int count, Object[] items) {
        return new xv0(count, items);
    }
}
