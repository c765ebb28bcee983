package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.main;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.model.AspectRatio;

import java.util.ArrayList;
import java.util.List;

/**
 * What the crop screen is asked to do: crop the picture at sourceUri, write the result to
 * destinationUri and answer with requestCode. It travels to CroppyActivity in the intent.
 */
public abstract class CropRequest implements Parcelable {
    private final Uri sourceUri;
    private final Uri destinationUri;
    private final int requestCode;
    private final List<AspectRatio> excludedAspectRatios;
    private final CroppyTheme croppyTheme;

    CropRequest(Uri sourceUri, Uri destinationUri, int requestCode, List<AspectRatio> excludedAspectRatios, CroppyTheme croppyTheme) {
        this.sourceUri = sourceUri;
        this.destinationUri = destinationUri;
        this.requestCode = requestCode;
        this.excludedAspectRatios = excludedAspectRatios;
        this.croppyTheme = croppyTheme;
    }

    public final Uri getSourceUri() {
        return this.sourceUri;
    }

    public final Uri getDestinationUri() {
        return this.destinationUri;
    }

    public final int getRequestCode() {
        return this.requestCode;
    }

    /** The ratios the aspect-ratio list leaves out; empty when none is. */
    public final List<AspectRatio> getExcludedAspectRatios() {
        return this.excludedAspectRatios;
    }

    public final CroppyTheme getCroppyTheme() {
        return this.croppyTheme;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Manual.CREATOR reads back in this exact order: source, destination, request code,
        // excluded count and names, accent colour. Change both together.
        dest.writeParcelable(this.sourceUri, flags);
        dest.writeParcelable(this.destinationUri, flags);
        dest.writeInt(this.requestCode);
        // Must not be null, since the list is walked here. Pass an empty list for none. A count
        // goes first so the reader knows how many names follow.
        dest.writeInt(this.excludedAspectRatios.size());
        for (AspectRatio aspectRatio : this.excludedAspectRatios) {
            // Ratios travel by enum name, so renaming an AspectRatio constant changes what is
            // written.
            dest.writeString(aspectRatio.name());
        }
        // The theme is rebuilt on the other side from this one int alone.
        dest.writeInt(this.croppyTheme.getAccentColor());
    }

    /** A request where the user sets the crop rectangle by hand. */
    public static final class Manual extends CropRequest {

        public static final Parcelable.Creator<Manual> CREATOR = new Parcelable.Creator<Manual>() {
            @Override
            public Manual createFromParcel(Parcel source) {
                Uri sourceUri = source.readParcelable(Uri.class.getClassLoader());
                Uri destinationUri = source.readParcelable(Uri.class.getClassLoader());
                int requestCode = source.readInt();
                int excludedCount = source.readInt();
                ArrayList<AspectRatio> excluded = new ArrayList<>();
                for (int i = 0; i < excludedCount; i++) {
                    // valueOf throws IllegalArgumentException on a name that matches no constant,
                    // so reading fails instead of skipping that ratio.
                    excluded.add(AspectRatio.valueOf(source.readString()));
                }
                return new Manual(sourceUri, destinationUri, requestCode, excluded, new CroppyTheme(source.readInt()));
            }

            @Override
            public Manual[] newArray(int size) {
                return new Manual[size];
            }
        };

        public Manual(Uri sourceUri, Uri destinationUri, int requestCode, List<AspectRatio> excludedAspectRatios, CroppyTheme croppyTheme) {
            super(sourceUri, destinationUri, requestCode, excludedAspectRatios, croppyTheme);
        }

        /**
         * The form with default arguments: each set bit of mask takes that argument's default
         * instead of the value passed. Only the excluded ratios (bit 8) have one: none.
         */
        public Manual(Uri sourceUri, Uri destinationUri, int requestCode, List<AspectRatio> excludedAspectRatios, CroppyTheme croppyTheme, int mask, Object marker) {
            // Bit 8 stands for the fourth argument. When it is set, the list passed is ignored (it
            // may be null) and a new empty list is used. No other bit and not marker is looked at.
            this(sourceUri, destinationUri, requestCode,
                    (mask & 8) != 0 ? new ArrayList<AspectRatio>() : excludedAspectRatios, croppyTheme);
        }
    }
}
