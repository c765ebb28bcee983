// Stand-in for an obfuscated Mobile Ads SDK internal: the response an ad was served from.
package com.google.android.gms.internal.ads;

public class ln0 {
}
