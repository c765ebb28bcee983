// Stand-in for an obfuscated Mobile Ads SDK internal: an ad event that carries a value (kind 23:
// the response info of a loaded ad).
package com.google.android.gms.internal.ads;

public final class ch0 implements s30 {
    public final int kind;
    public final Object a;

    /** kind is the merged class's role number. */
    public ch0(int kind, Object value) {
        this.kind = kind;
        this.a = value;
    }

    /** No listener type of this host takes the value, so nothing is delivered. */
    @Override
    public void k(Object listener) {
    }
}
