// Stand-in for an obfuscated Mobile Ads SDK internal: the stream an Ogg seek map seeks in (named
// only as a cast type).
package com.google.android.gms.internal.ads;

public class n0_2 {
}
