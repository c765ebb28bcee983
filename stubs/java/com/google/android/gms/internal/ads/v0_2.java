// Stand-in for an obfuscated Mobile Ads SDK internal: a media seek map (named only as the type an
// Ogg seeker returns).
package com.google.android.gms.internal.ads;

public interface v0_2 {
}
