// Stand-in for androidx.core's TraceCompat, named by StartupTask's emoji branch (kind 2): the API level tracing was set up for.
package tracing;

import android.os.Build;

public final class TraceSupport {
    public static final int level = Build.VERSION.SDK_INT;

    private TraceSupport() {
    }
}
