// Stand-in for an obfuscated Mobile Ads SDK internal: a receiver of a result value.
package com.google.android.gms.internal.ads;

public interface ts {
    void k(Object value);
}
