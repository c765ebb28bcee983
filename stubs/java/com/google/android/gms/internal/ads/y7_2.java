// Stand-in for an obfuscated Mobile Ads SDK internal: a cache entry of an HTTP response (named only
// as a parameter type).
package com.google.android.gms.internal.ads;

public class y7_2 {
}
