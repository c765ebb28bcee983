// Stand-in for an obfuscated Mobile Ads SDK internal: the ad's web view client side (takes the ad
// configuration, gives its listener, is told when the ad overlay opens).
package com.google.android.gms.internal.ads;

public interface zu {
    void t0(jn0 config, ln0 response);

    ov K();

    void P0(boolean opened);
}
