// Stand-in for an obfuscated Mobile Ads SDK internal: the callback told that the JavaScript engine
// could not be obtained.
package com.google.android.gms.internal.ads;

public interface ss {
    void a_5();
}
