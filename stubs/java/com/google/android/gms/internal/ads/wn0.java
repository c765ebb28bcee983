// Stand-in for an obfuscated Mobile Ads SDK internal: the callback that receives a built ad
// request.
package com.google.android.gms.internal.ads;

public interface wn0 {
    void a(Object request);
}
