// Stand-in for an obfuscated Mobile Ads SDK internal: the resolver an app-open overlay may be
// given.
package com.google.android.gms.internal.ads;

public class ge0 {
}
