// Stand-in for an obfuscated Mobile Ads SDK internal: the input a media extractor reads from.
package com.google.android.gms.internal.ads;

public interface b0_2 {
}
