// Stand-in for an obfuscated Mobile Ads SDK internal: a key parser of the crypto registry (a is the
// object identifier it parses, b the serialization class).
package com.google.android.gms.internal.ads;

public class w11 {
    public Object a;
    public Class b;
}
