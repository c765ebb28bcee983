package models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One "Templetes_custom" tab of the background panel: its category name and its shown title.
 * Parcelable so the tab list can travel in a fragment's arguments.
 */
public final class CustomTemplate implements Parcelable {
    public String name;
    public String title;

    public CustomTemplate() {
    }

    /**
     * Must be a public static field named CREATOR for Parcel to find it.
     */
    public static final Creator<CustomTemplate> CREATOR = new Creator<CustomTemplate>() {
        @Override
        public CustomTemplate createFromParcel(Parcel in) {
            CustomTemplate item = new CustomTemplate();
            // Reads name then title, the order writeToParcel writes them; a change on one side
            // must be mirrored.
            item.name = in.readString();
            item.title = in.readString();
            return item;
        }

        @Override
        public CustomTemplate[] newArray(int size) {
            return new CustomTemplate[size];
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
