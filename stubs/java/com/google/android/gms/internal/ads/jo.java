// Stand-in for an obfuscated Mobile Ads SDK internal: the binder interface of the ad inspector.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface jo extends IInterface {
}
