/*
 * A Parcelable pair of strings, written as key then value; creation from a parcel is left to a
 * ParcelCreator built with selector 16, which must read the two strings in that same order.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class ParcelPair implements Parcelable {
    public String key;
    public String value;

    /**
     * writeString accepts null, so either field may be unset.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        parcel.writeString(this.value);
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name when unparcelling.
     */
    public static final Creator<ParcelPair> CREATOR = new ParcelCreator(16);
}
