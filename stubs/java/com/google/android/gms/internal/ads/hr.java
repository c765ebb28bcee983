// Stand-in for an obfuscated Mobile Ads SDK internal: the listener of an ad's clicks.
package com.google.android.gms.internal.ads;

public interface hr {
}
