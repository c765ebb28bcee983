// Stand-in for an obfuscated Mobile Ads SDK internal: the builder of its small protocol messages;
// b is the message being filled in by the message's static setters.
package com.google.android.gms.internal.ads;

public final class b81 {
    public final Object b;

    public b81(Object message) {
        this.b = message;
    }

    /** Called before each setter; the message is the builder's own, so there is nothing to copy. */
    public void d() {
    }

    /** The message built. */
    public Object b() {
        return b;
    }
}
