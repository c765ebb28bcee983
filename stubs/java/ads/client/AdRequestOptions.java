// Stand-in for a Mobile Ads SDK internal: the parcel of an ad's size, passed to the ad manager
// factories (named only as a type).
package ads.client;

import android.os.Parcelable;

public abstract class AdRequestOptions implements Parcelable {
}
