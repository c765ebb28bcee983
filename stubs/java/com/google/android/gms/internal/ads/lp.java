// Stand-in for an obfuscated Mobile Ads SDK internal: a message sent to the ad service.
package com.google.android.gms.internal.ads;

public class lp {
}
