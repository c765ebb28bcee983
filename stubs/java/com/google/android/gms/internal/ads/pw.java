// Stand-in for an obfuscated Mobile Ads SDK internal: the ads dependency graph's root component,
// holding the providers the ad pipelines are built from.
package com.google.android.gms.internal.ads;

public class pw {
    public sb1 B;
    public sb1 M;
    public sb1 c;
    public sb1 d;
    public zv g;
    public sb1 j;
    public sb1 k0_2;
    public sb1 l0;
    public sb1 p;
    public sb1 x;
    public sb1 z;
}
