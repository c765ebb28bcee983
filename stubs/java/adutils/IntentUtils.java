// Stand-in for the Mobile Ads SDK's utilities (zzs), named by MultiCallbackHandler's overlay branch: starts an activity.
package adutils;

import android.content.Context;
import android.content.Intent;

public class IntentUtils {
    /** Starts intent from context. */
    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
