// Stand-in for an obfuscated Mobile Ads SDK internal: the Parcel helpers its AIDL proxies and
// stubs use (parcelables with a presence flag, booleans as ints, binders).
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class dc_2 {
    public static final ClassLoader a = dc_2.class.getClassLoader();

    private dc_2() {
    }

    /** Reads a parcelable written with c or d; null when it was written as absent. */
    public static Parcelable a(Parcel parcel, Parcelable.Creator<? extends Parcelable> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Fails when the request holds more data than was read. */
    public static void b(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /** Writes a request argument. */
    public static void c(Parcel parcel, Parcelable parcelable) {
        write(parcel, parcelable, 0);
    }

    /** Writes a return value. */
    public static void d(Parcel parcel, Parcelable parcelable) {
        write(parcel, parcelable, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    public static void e(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }

    public static boolean f(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    private static void write(Parcel parcel, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, flags);
        }
    }
}
