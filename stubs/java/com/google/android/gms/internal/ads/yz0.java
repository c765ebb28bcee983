// Stand-in for an obfuscated Mobile Ads SDK internal: an ad event that carries a message (kind 9: a
// failed load).
package com.google.android.gms.internal.ads;

public final class yz0 implements s30 {
    public final String a;
    public final int kind;

    public yz0(String message, int kind) {
        this.a = message;
        this.kind = kind;
    }

    /** No listener type of this host takes the message, so nothing is delivered. */
    @Override
    public void k(Object listener) {
    }
}
