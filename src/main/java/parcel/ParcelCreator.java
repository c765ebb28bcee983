package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ParcelPair;

/**
 * Parcelable creator shared by several parcel classes; kind picks the class. Kind 16 reads a
 * ParcelPair, key first and then value, in the order ParcelPair.writeToParcel writes them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Every kind reads a ParcelPair here, whatever kind was given.
        ParcelPair pair = new ParcelPair();
        pair.key = parcel.readString();
        pair.value = parcel.readString();
        return pair;
    }

    @Override
    public Object[] newArray(int size) {
        // Typed as ParcelPair[], so arrays read from a parcel can be cast back to that type.
        return new ParcelPair[size];
    }
}
