// Stand-in for a Mobile Ads SDK internal: the parcel of an ad error (code, message, domain) sent to
// the client's callbacks, which turn it into a LoadAdError.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.LoadAdError;

public final class AdEventData implements Parcelable {
    public static final Parcelable.Creator<AdEventData> CREATOR =
            new Parcelable.Creator<AdEventData>() {
        @Override
        public AdEventData createFromParcel(Parcel parcel) {
            return new AdEventData(parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public AdEventData[] newArray(int size) {
            return new AdEventData[size];
        }
    };

    public final int code;
    public final String message;
    public final String domain;

    public AdEventData(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The error as the public API reports it. */
    public LoadAdError toCallbackValue() {
        return new LoadAdError(code, message, domain);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(message);
        parcel.writeString(domain);
    }
}
