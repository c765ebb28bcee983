// Stand-in for an obfuscated Mobile Ads SDK internal: a subtitle parser, which hands the cues it
// decodes from a byte range to an output.
package com.google.android.gms.internal.ads;

public interface y4_2 {
    void j(byte[] data, int offset, int length, a5_2 output);
}
