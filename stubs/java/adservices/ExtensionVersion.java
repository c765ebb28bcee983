// Stand-in for the Privacy Sandbox topics client (androidx.privacysandbox.ads): the ad services extension version (AdServicesInfo).
package adservices;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** The device's ad services extension version. */
public final class ExtensionVersion {
    public static final ExtensionVersion INSTANCE = new ExtensionVersion();

    private ExtensionVersion() {
    }

    /** 0 below SDK 30, where there are no extensions. */
    public int getVersion() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) : 0;
    }
}
