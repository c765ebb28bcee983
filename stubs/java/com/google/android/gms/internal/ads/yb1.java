// Stand-in for an obfuscated Mobile Ads SDK internal: the dependency graph's factory of a set made
// from single providers and collection providers.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class yb1 {
    /** Read by the graph before it builds a set; nothing depends on its value. */
    public static int c;

    public final List a;
    public final List b;

    public yb1(List individualProviders, List collectionProviders) {
        this.a = individualProviders;
        this.b = collectionProviders;
    }
}
