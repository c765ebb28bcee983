// Stand-in for a Mobile Ads SDK internal: a parcel of an ad request's search info (named only as a
// field type).
package ads.client;

import android.os.Parcelable;

public abstract class RequestInfo implements Parcelable {
}
