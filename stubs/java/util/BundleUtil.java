// Stand-in for a Mobile Ads SDK internal named by AdRequestParcel's equals: compares two bundles by their keys and values, nested bundles included.
package util;

import android.os.Bundle;

import java.util.Objects;

public final class BundleUtil {
    private BundleUtil() {
    }

    /** Whether a and b are both null or hold equal values under the same keys. */
    public static boolean equal(Bundle a, Bundle b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (!a.keySet().equals(b.keySet())) {
            return false;
        }
        for (String key : a.keySet()) {
            Object first = a.get(key);
            Object second = b.get(key);
            if (first instanceof Bundle && second instanceof Bundle) {
                if (!equal((Bundle) first, (Bundle) second)) {
                    return false;
                }
            } else if (!Objects.equals(first, second)) {
                return false;
            }
        }
        return true;
    }
}
