// Stand-in for a Mobile Ads SDK internal: what an ad request builder collects (test devices and
// the extras of each mediation network).
package ads.client;

import android.os.Bundle;

import java.util.HashSet;

public final class AdRequestState {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
