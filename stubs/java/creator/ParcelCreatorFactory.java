// Stand-in for a Play services client internal: the creator of safe parcel classes.
package creator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The creator of several safe parcel classes, one role per class (12 video options, 18 a payload).
 * No parcel of these classes comes from another process here, so none is read.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("Safe parcels of role " + kind + " are not read here");
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
