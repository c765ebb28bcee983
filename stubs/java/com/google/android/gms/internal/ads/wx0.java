// Stand-in for an obfuscated Mobile Ads SDK internal: a provider of the ads dependency graph.
package com.google.android.gms.internal.ads;

public interface wx0 {
    Object get();
}
