package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import creator.ParcelCreatorFactory;

public final class ParcelPayload implements Parcelable {

    /**
     * The argument 18 is passed to ParcelCreatorFactory as is; no other use of it appears in this
     * file.
     */
    public static final Creator<ParcelPayload> CREATOR = new ParcelCreatorFactory(18);

    public String payload; // Written to the destination parcel
    /**
     * Not written by writeToParcel, so a parcel round trip cannot carry it across.
     */
    public String tag; // Not written to the parcel

    public ParcelPayload() {
    }

    @Override
    public int describeContents() {
        // No FileDescriptors or special content types are managed here
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The payload is written to dest; the scratch parcel is only used for the
        // size log and stays empty.
        Parcel scratch = Parcel.obtain();
        try {
            dest.writeString(payload);
            // Nothing is ever written to scratch, so this logs its empty size, not the size of
            // dest or the payload.
            Log.d("ParcelableSize", "Size of parcelable: " + scratch.dataSize() + " bytes");
        } finally {
            scratch.recycle();
        }
    }

    /**
     * The int argument is ignored; this builds the same empty object as the no-argument
     * constructor.
     */
    public ParcelPayload(int i) {
    }
}
