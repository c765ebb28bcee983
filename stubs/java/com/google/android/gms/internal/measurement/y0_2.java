// Stand-in for a Google Analytics for Firebase (measurement) internal: the listener of a measurement call.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Receives the answer of a measurement call as a Bundle. */
public interface y0_2 {
    void e(Bundle bundle);
}
