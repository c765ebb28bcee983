// Stand-in for a Mobile Ads SDK internal: the parcel with the lite SDK's version, passed through
// LiteSdkInfo (no field of it is read here).
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class LiteSdkVersion implements Parcelable {
    public static final Parcelable.Creator<LiteSdkVersion> CREATOR =
            new Parcelable.Creator<LiteSdkVersion>() {
        @Override
        public LiteSdkVersion createFromParcel(Parcel parcel) {
            return new LiteSdkVersion();
        }

        @Override
        public LiteSdkVersion[] newArray(int size) {
            return new LiteSdkVersion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
