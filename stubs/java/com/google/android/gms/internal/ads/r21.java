// Stand-in for an obfuscated Mobile Ads SDK internal: a key serializer of the crypto registry (a is
// the key class, b the serialization class).
package com.google.android.gms.internal.ads;

public class r21 {
    public Class a;
    public Class b;
}
