// Stand-in for an obfuscated Mobile Ads SDK internal: an ad's web view (named only as a cast type).
package com.google.android.gms.internal.ads;

public class xx {
}
