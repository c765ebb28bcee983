// Stand-in for an obfuscated Mobile Ads SDK internal: an ad request's configuration (its request
// parcel d, ad unit id f and options j).
package com.google.android.gms.internal.ads;

import ads.client.TargetingOptions;

public class tn0 {
    public Object d;
    public String f;
    public TargetingOptions j;
}
