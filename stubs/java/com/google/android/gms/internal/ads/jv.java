// Stand-in for an obfuscated Mobile Ads SDK internal: an ad measurement session.
package com.google.android.gms.internal.ads;

public class jv {
}
