// Stand-in for an obfuscated Mobile Ads SDK internal: the binder interface of a rewarded
// interstitial ad's manager.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface xr extends IInterface {
}
