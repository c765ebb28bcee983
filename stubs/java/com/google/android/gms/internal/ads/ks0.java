// Stand-in for an obfuscated Mobile Ads SDK internal: a source of ps0 values.
package com.google.android.gms.internal.ads;

public interface ks0 {
    ps0 a_6();
}
