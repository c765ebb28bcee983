// Stand-in for an obfuscated Mobile Ads SDK internal: the holder of an ad measurement session.
package com.google.android.gms.internal.ads;

public class gv {
    public jv a;
}
