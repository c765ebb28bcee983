// Stand-in for an obfuscated Mobile Ads SDK internal: the remote service interface a connected
// Play services client hands back.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface mk extends IInterface {
}
