// Stand-in for an obfuscated Mobile Ads SDK internal: a constructor of crypto primitives from keys
// (a is the key class, b the primitive class).
package com.google.android.gms.internal.ads;

public class t21 {
    public Class a;
    public Class b;
}
