// Stand-in for Play services' DynamiteModule.VersionPolicy, which MultiCallbackHandler's module branch implements: picks the local or remote copy of a module.
package modules;

import android.content.Context;

public interface ModulePolicy {
    com.google.android.gms.internal.ads.s_2 selectModule(Context context, String moduleId, VersionSource versions);
}
