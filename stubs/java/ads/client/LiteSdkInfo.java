// Stand-in for a Mobile Ads SDK internal: the binder interface that reports the lite SDK's version
// and its mediation adapter creator.
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.nm;

public interface LiteSdkInfo extends IInterface {
    LiteSdkVersion getLiteSdkVersion();

    nm getAdapterCreator();
}
