// Stand-in for an obfuscated Mobile Ads SDK internal: the values an ad's listener is told about
// when the ad is served.
package com.google.android.gms.internal.ads;

public class k80 {
    public String i;
    public String j;
    public String d;
}
