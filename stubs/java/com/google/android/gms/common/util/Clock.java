// Stand-in for Play services' Clock: a source of the current time.
package com.google.android.gms.common.util;

/** A source of the current time. */
public interface Clock {
    long currentTimeMillis();
}
