// Stand-in for an obfuscated Mobile Ads SDK internal: a media extractor.
package com.google.android.gms.internal.ads;

public interface f0_2 {
}
