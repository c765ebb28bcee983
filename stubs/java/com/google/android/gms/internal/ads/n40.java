// Stand-in for an obfuscated Mobile Ads SDK internal: the listener told when an ad overlay opens.
package com.google.android.gms.internal.ads;

public interface n40 {
    void D();
}
