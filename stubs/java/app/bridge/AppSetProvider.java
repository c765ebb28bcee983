// Stand-in for a Play services app set internal: the app set id provider.
package app.bridge;

import android.content.Context;

/** Provides the app set id for the given context. */
public final class AppSetProvider {
    public final Context context;
    public final AppSetOptions options;

    public AppSetProvider(Context context, AppSetOptions options) {
        this.context = context;
        this.options = options;
    }
}
