// Stand-in for an obfuscated Mobile Ads SDK internal: the holder an event registry keeps for its
// owner.
package com.google.android.gms.internal.ads;

public class eg {
}
