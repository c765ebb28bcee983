// Stand-in for an obfuscated Mobile Ads SDK internal: a media format (sample MIME type, channel
// count and sample rate); -1 means not set.
package com.google.android.gms.internal.ads;

public class a2_2 {
    public String m;
    public int z = -1;
    public int A = -1;
}
