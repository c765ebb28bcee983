// Stand-in for an obfuscated Mobile Ads SDK internal: a snapshot of device state taken for an ad
// request (j: the value the request info carries).
package com.google.android.gms.internal.ads;

public class aq {
    public int j;
}
