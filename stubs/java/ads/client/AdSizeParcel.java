// Stand-in for a Mobile Ads SDK internal: the binder interface of the SDK's settings manager
// (named only as a return type).
package ads.client;

import android.os.IInterface;

public interface AdSizeParcel extends IInterface {
}
