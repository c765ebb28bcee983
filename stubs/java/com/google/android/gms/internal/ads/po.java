// Stand-in for an obfuscated Mobile Ads SDK internal: the binder interface of a native ad view's
// delegate.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface po extends IInterface {
}
