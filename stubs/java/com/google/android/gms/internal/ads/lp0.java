// Stand-in for an obfuscated Mobile Ads SDK internal: the reporter an ad manager reports to.
package com.google.android.gms.internal.ads;

public class lp0 {
}
