// Stand-in for an obfuscated Mobile Ads SDK internal: the pool of byte arrays image header parsers
// borrow from.
package com.google.android.gms.internal.ads;

public interface ie0 {
}
