/*
 * Writes a single int, version, to a Parcel at tag 2 and nothing at tag 1. Reading goes through
 * the shared ParcelCreator held in CREATOR.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.h0_2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class VersionParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionParcel> CREATOR = new ParcelCreator(1);
    public final int version;

    public VersionParcel(int version) {
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        int start = h0_2.z(20293, parcel);
        int version = this.version;
        // The h0_2.C call with 4 precedes the int write, as for every int field.
        h0_2.C(parcel, 2, 4);
        parcel.writeInt(version);
        h0_2.B(start, parcel);
    }
}
