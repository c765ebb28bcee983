// Stand-in for an obfuscated Mobile Ads SDK internal: the dependency graph's factory for an
// instance it is given.
package com.google.android.gms.internal.ads;

public final class ub1 {
    public final Object a;

    private ub1(Object instance) {
        this.a = instance;
    }

    /** A factory for instance, which may not be null. */
    public static ub1 a(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new ub1(instance);
    }

    /** A factory for instance, which may be null. */
    public static ub1 b(Object instance) {
        return new ub1(instance);
    }
}
