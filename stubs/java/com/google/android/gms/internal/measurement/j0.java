// Stand-in for a Google Analytics for Firebase (measurement) internal: the install referrer service interface.
package com.google.android.gms.internal.measurement;

import android.os.IInterface;

/** The Play Store's install referrer service (IGetInstallReferrerService). */
public interface j0 extends IInterface {
}
