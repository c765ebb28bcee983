// Stand-in for Play services' DynamiteModule.VersionPolicy as StickerHandler implements it: picks the local or remote copy of a module.
package constraints;

import android.content.Context;

import modules.VersionSource;

public interface ConstraintState {
    com.google.android.gms.internal.ads.s_2 checkResult(Context context, String moduleId, VersionSource versions);
}
