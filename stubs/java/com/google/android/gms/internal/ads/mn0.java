// Stand-in for an obfuscated Mobile Ads SDK internal: the ad slot of an ad configuration (its code
// and ad unit id).
package com.google.android.gms.internal.ads;

public final class mn0 {
    public String a;
    public String b;
}
