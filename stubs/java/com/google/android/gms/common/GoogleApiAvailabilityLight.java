// Stand-in for Play services' GoogleApiAvailabilityLight: reports whether the Play services app is installed and new enough.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class GoogleApiAvailabilityLight {
    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    private static final GoogleApiAvailabilityLight INSTANCE = new GoogleApiAvailabilityLight();

    public static GoogleApiAvailabilityLight getInstance() {
        return INSTANCE;
    }

    /**
     * Looks the Play services package up: SERVICE_MISSING when it is not installed,
     * SERVICE_VERSION_UPDATE_REQUIRED when its version code is below minApkVersion, else SUCCESS.
     */
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
            // Skips the enabled and signature checks the real class makes.
            return info.getLongVersionCode() < minApkVersion
                    ? ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED : ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}
