// Stand-in for Play services' AbstractSafeParcelable: the Parcelable base of the SafeParcel request and response classes.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
