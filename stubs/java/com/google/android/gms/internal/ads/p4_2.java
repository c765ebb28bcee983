// Stand-in for an obfuscated Mobile Ads SDK internal: the seeker of an Ogg stream (its seek map,
// a seek start, and a read step that returns where to read next).
package com.google.android.gms.internal.ads;

public interface p4_2 {
    v0_2 b();

    void e(long timeUs);

    long h(b0_2 input);
}
