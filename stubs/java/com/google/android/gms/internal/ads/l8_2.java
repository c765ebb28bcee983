// Stand-in for an obfuscated Mobile Ads SDK internal: the error listener of an HTTP request.
package com.google.android.gms.internal.ads;

public interface l8_2 {
    void f(m8_2 error);
}
