// Stand-in for Play services' DynamiteModule versions, named by MultiCallbackHelper: the local and remote versions of a module. There is no Play services here, so both are 0.
package modules;

import android.content.Context;

public final class ModuleVersions {
    private ModuleVersions() {
    }

    /** The version of the module bundled with the app. */
    public static int versionOf(Context context, String moduleId) {
        return 0;
    }

    /** The version of the module in Play services. */
    public static int versionOf(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
