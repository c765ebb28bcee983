// Stand-in for an obfuscated Mobile Ads SDK internal: a media data source (named only as a type).
package com.google.android.gms.internal.ads;

public interface ps0 {
}
