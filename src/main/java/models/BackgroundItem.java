package models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One "Templetes_web" tab of the background panel (or a fallback tab): its category name and its
 * shown title. Parcelable so the tab list can travel in a fragment's arguments.
 */
public final class BackgroundItem implements Parcelable {
    public String name;
    public String title;

    /**
     * CREATOR uses this, then fills the fields after construction.
     */
    public BackgroundItem() {
    }

    /**
     * The int form is the one the template loader calls; the value is not used.
     */
    public BackgroundItem(int unused) {
    }

    /**
     * Parcelable requires this to be a public static field named CREATOR.
     */
    public static final Creator<BackgroundItem> CREATOR = new Creator<BackgroundItem>() {
        @Override
        public BackgroundItem createFromParcel(Parcel in) {
            BackgroundItem item = new BackgroundItem();
            // Read order must match writeToParcel: name, then title; swapping them swaps the
            // fields.
            item.name = in.readString();
            item.title = in.readString();
            return item;
        }

        @Override
        public BackgroundItem[] newArray(int size) {
            return new BackgroundItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(title);
    }
}
