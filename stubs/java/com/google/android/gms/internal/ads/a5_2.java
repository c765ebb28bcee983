// Stand-in for an obfuscated Mobile Ads SDK internal: the consumer a subtitle parser hands its
// decoded cues to.
package com.google.android.gms.internal.ads;

public interface a5_2 {
    void k(Object value);
}
