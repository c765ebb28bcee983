// Stand-in for an obfuscated Mobile Ads SDK internal: the SDK's main-thread handler.
package o7;

import android.os.Handler;
import android.os.Looper;

public final class f0_2 {
    public static final Handler l = new Handler(Looper.getMainLooper());

    private f0_2() {
    }
}
