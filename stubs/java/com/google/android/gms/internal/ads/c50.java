// Stand-in for an obfuscated Mobile Ads SDK internal: the view an ad overlay shows.
package com.google.android.gms.internal.ads;

public interface c50 {
}
