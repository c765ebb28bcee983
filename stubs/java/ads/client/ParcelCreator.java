// Stand-in for a Mobile Ads SDK internal: the creator of the SDK's safe parcels, one role per
// parcel class. No parcel of these classes comes from another process here, so none is read.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    /** kind selects the parcel class this creator reads. */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException(
                "Safe parcels of role " + kind + " are not read here");
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
