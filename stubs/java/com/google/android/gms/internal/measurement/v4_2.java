// Stand-in for a Google Analytics for Firebase (measurement) internal: the flag-read counter.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts measurement flag reads. */
public final class v4_2 {
    public static final AtomicInteger k = new AtomicInteger();

    private v4_2() {
    }
}
