/*
 * Immutable set of flags plus a tag, a volume and a position, written to a Parcel in the
 * safe-parcel field format, with CREATOR supplied by ParcelCreatorFactory.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.h0_2;

import creator.ParcelCreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AdConfigParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdConfigParcel> CREATOR = new ParcelCreatorFactory(12);
    public final boolean autoStart;
    public final boolean controlsVisible;
    public final boolean fullscreen;
    public final boolean loop;
    public final boolean looping;
    public final boolean muted;
    public final int position;
    public final String tag;
    public final float volume;

    public AdConfigParcel(boolean z, boolean z2, String str, boolean z3, float f, int i, boolean z4, boolean z5, boolean z6) {
        this.muted = z;
        this.looping = z2;
        this.tag = str;
        this.autoStart = z3;
        this.volume = f;
        this.position = i;
        this.fullscreen = z4;
        this.controlsVisible = z5;
        this.loop = z6;
    }

    /**
     * Shorter form without a tag: tag becomes null and position becomes -1, and the other
     * arguments keep their order.
     */
    public AdConfigParcel(boolean z, boolean z2, boolean z3, float f, boolean z4, boolean z5, boolean z6) {
        this(z, z2, null, z3, f, -1, z4, z5, z6);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // z opens the object header and returns its start; B uses that start at the end to close
        // the object, so every field write must sit between the two calls.
        int z = h0_2.z(20293, parcel);
        // Each fixed-size field writes a header with its id (2 to 10) and size 4, then its value;
        // booleans go out as 1 or 0.
        h0_2.C(parcel, 2, 4);
        parcel.writeInt(this.muted ? 1 : 0);
        h0_2.C(parcel, 3, 4);
        parcel.writeInt(this.looping ? 1 : 0);
        // The tag is written by u as field 4, with no separate size header like the other fields
        // get.
        h0_2.u(parcel, 4, this.tag);
        h0_2.C(parcel, 5, 4);
        parcel.writeInt(this.autoStart ? 1 : 0);
        h0_2.C(parcel, 6, 4);
        parcel.writeFloat(this.volume);
        h0_2.C(parcel, 7, 4);
        parcel.writeInt(this.position);
        h0_2.C(parcel, 8, 4);
        parcel.writeInt(this.fullscreen ? 1 : 0);
        h0_2.C(parcel, 9, 4);
        parcel.writeInt(this.controlsVisible ? 1 : 0);
        h0_2.C(parcel, 10, 4);
        parcel.writeInt(this.loop ? 1 : 0);
        h0_2.B(z, parcel);
    }
}
