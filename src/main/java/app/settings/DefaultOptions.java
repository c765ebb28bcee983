/*
 * Api.ApiOptions singleton exposed as DEFAULT. equals treats any two DefaultOptions alike because
 * it compares only fixed null arguments, and hashCode hashes a fixed array, so every instance has
 * the same hash.
 */
package app.settings;

import com.google.android.gms.common.api.Api;

import compat.Equality;

import java.util.Arrays;

public final  class DefaultOptions implements Api.ApiOptions {

    public static final DefaultOptions DEFAULT;

    static {
        DEFAULT = new DefaultOptions();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultOptions)) {
            return false;
        }
        return Equality.areEqual(null, null) && Equality.areEqual(null, null) && Equality.areEqual(null, null)
                && Equality.areEqual(null, null) && Equality.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {false, false, null, false, false, null, null, null, null});
    }
}
