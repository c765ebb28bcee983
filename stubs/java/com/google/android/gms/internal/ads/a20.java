// Stand-in for an obfuscated Mobile Ads SDK internal: a listener told when an ad overlay is about
// to be shown.
package com.google.android.gms.internal.ads;

public interface a20 {
    void c();
}
