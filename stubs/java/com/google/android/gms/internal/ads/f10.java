// Stand-in for an obfuscated Mobile Ads SDK internal: gives the ad request being served.
package com.google.android.gms.internal.ads;

public interface f10 {
    tn0 g();
}
