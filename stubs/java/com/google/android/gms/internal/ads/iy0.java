// Stand-in for an obfuscated Mobile Ads SDK internal: the callback of a future (i: its result, I:
// its failure).
package com.google.android.gms.internal.ads;

public interface iy0 {
    void i(Object result);

    void I(Throwable failure);
}
