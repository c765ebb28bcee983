// Stand-in for an obfuscated Mobile Ads SDK internal: a group of tracks (a: how many).
package com.google.android.gms.internal.ads;

public class iu {
    public int a;
}
