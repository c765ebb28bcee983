/*
 * Carries three boolean flags across a Parcel, each written as an int at tags 2, 3 and 4. It can
 * be built directly or from a we1.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.we1;
import com.google.android.gms.internal.play_billing.h0_2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class FlagsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagsParcel> CREATOR = new ParcelCreator(6);
    public final boolean nonPersonalized;
    public final boolean underAge;
    public final boolean testDevice;

    public FlagsParcel(we1 flags) {
        // we1's a, b and c become nonPersonalized, underAge and testDevice, in that order.
        this(flags.a, flags.b, flags.c);
    }

    public FlagsParcel(boolean nonPersonalized, boolean underAge, boolean testDevice) {
        this.nonPersonalized = nonPersonalized;
        this.underAge = underAge;
        this.testDevice = testDevice;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        int start = h0_2.z(20293, parcel);
        boolean nonPersonalized = this.nonPersonalized;
        // Tags start at 2, and nothing is written at tag 1. Each flag goes out as 1 for true and 0
        // for false.
        h0_2.C(parcel, 2, 4);
        parcel.writeInt(nonPersonalized ? 1 : 0);
        boolean underAge = this.underAge;
        h0_2.C(parcel, 3, 4);
        parcel.writeInt(underAge ? 1 : 0);
        boolean testDevice = this.testDevice;
        h0_2.C(parcel, 4, 4);
        parcel.writeInt(testDevice ? 1 : 0);
        h0_2.B(start, parcel);
    }
}
