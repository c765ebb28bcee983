// Stand-in for an obfuscated Mobile Ads SDK internal: the ad info a latency is recorded for (named
// only as a cast type).
package com.google.android.gms.internal.ads;

public class w90 {
}
