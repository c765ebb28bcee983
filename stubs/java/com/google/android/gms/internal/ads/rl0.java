// Stand-in for an obfuscated Mobile Ads SDK internal: a provider of one value of an ads module of
// the dependency graph.
package com.google.android.gms.internal.ads;

public final class rl0 {
    public final e3_2 a;

    public rl0(e3_2 module) {
        this.a = module;
    }
}
