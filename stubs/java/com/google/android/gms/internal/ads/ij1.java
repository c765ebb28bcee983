// Stand-in for an obfuscated Mobile Ads SDK internal: a track selector.
package com.google.android.gms.internal.ads;

public class ij1 {
}
