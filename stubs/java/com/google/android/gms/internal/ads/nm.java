// Stand-in for an obfuscated Mobile Ads SDK internal: the binder interface that creates mediation
// adapters.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface nm extends IInterface {
}
