// Stand-in for an obfuscated Mobile Ads SDK internal: the parameters of one queued codec input
// buffer, read by FrameHandler's codec kind.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public final class eg1 {
    public int a;
    public int b;
    public MediaCodec.CryptoInfo c;
    public long d;
    public int e;
}
