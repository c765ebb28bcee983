// Stand-in for an obfuscated Mobile Ads SDK internal: an immutable byte string of a protobuf
// message.
package com.google.android.gms.internal.ads;

public class m71 {
    final byte[] bytes;

    m71(byte[] bytes) {
        this.bytes = bytes;
    }
}
