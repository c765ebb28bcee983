// Stand-in for an obfuscated Mobile Ads SDK internal: a protobuf message that carries one byte
// string, built through b81.
package com.google.android.gms.internal.ads;

public final class z9 {
    public m71 data;

    /** A builder of a new message. */
    public static b81 z() {
        return new b81(new z9());
    }

    public static void A(z9 message, m71 data) {
        message.data = data;
    }

    /** Clears the byte string. */
    public static void C(z9 message) {
        message.data = null;
    }

    /** The message's bytes: its byte string, or none when it is unset. */
    public byte[] d() {
        return data == null ? new byte[0] : data.bytes.clone();
    }
}
