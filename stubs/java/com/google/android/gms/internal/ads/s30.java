// Stand-in for an obfuscated Mobile Ads SDK internal: an event that is delivered by calling k with
// each listener it is meant for.
package com.google.android.gms.internal.ads;

public interface s30 {
    void k(Object listener);
}
