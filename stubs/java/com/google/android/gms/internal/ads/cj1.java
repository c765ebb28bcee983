// Stand-in for an obfuscated Mobile Ads SDK internal: the parameters a track selector chooses
// tracks by.
package com.google.android.gms.internal.ads;

public class cj1 {
}
