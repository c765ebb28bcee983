// Stand-in for an obfuscated Mobile Ads SDK internal: the listener set of one ad load.
package com.google.android.gms.internal.ads;

public class t40 extends q91 {
}
