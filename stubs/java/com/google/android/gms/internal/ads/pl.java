// Stand-in for an obfuscated Mobile Ads SDK internal: a held JavaScript engine reference; J lets it
// go.
package com.google.android.gms.internal.ads;

public interface pl {
    void J();
}
