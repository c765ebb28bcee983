// Stand-in for a shaded SafeParcelWriter: writes safe-parcel headers and fields for the ads parcels.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class h0_2 {
    private h0_2() {
    }

    /** Begins an object (or a variable-size field): header with a length to fill in; returns where its data starts. */
    public static int z(int id, Parcel parcel) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends what z began: writes its data length into its header. */
    public static void B(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** The header of a fixed-size field. */
    public static void C(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    public static void u(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = z(id, parcel);
            parcel.writeString(value);
            B(start, parcel);
        }
    }

    public static void q(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = z(id, parcel);
            parcel.writeBundle(value);
            B(start, parcel);
        }
    }

    public static void w(Parcel parcel, int id, List<String> value) {
        if (value != null) {
            int start = z(id, parcel);
            parcel.writeStringList(value);
            B(start, parcel);
        }
    }

    public static void t(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = z(id, parcel);
            value.writeToParcel(parcel, flags);
            B(start, parcel);
        }
    }
}
