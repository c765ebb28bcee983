// Stand-in for a Mobile Ads SDK internal: the binder interface that builds ad loaders (named only
// as a return type).
package ads.client;

import android.os.IInterface;

public interface AdManagerCreator extends IInterface {
}
