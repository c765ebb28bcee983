// Stand-in for Google Analytics for Firebase's AppMeasurementDynamiteService: the in-app measurement service entry.
package com.google.android.gms.measurement.internal;

import app.measurement.service.LayoutSizeListener;

/** The in-app measurement service entry; a is its measurement core. */
public class AppMeasurementDynamiteService {
    public LayoutSizeListener a;
}
