// Stand-in for an obfuscated Mobile Ads SDK internal: the stages of the ad request pipeline, keys
// of its stage providers.
package com.google.android.gms.internal.ads;

public enum zo0 {
    GMS_SIGNALS,
    BUILD_URL,
    HTTP,
    PRE_PROCESS
}
