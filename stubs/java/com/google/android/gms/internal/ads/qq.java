// Stand-in for an obfuscated Mobile Ads SDK internal: the binder interface of an app open ad's
// manager.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface qq extends IInterface {
}
