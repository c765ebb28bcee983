// Stand-in for a Dagger factory of Firebase datatransport: provides the application context its module holds.
package scheduling;

import android.content.Context;

public final class ContextProvider {
    public final Module module;

    public ContextProvider(Module module) {
        this.module = module;
    }

    /** The module that holds the context. */
    public static final class Module {
        public final Context context;

        public Module(Context context) {
            this.context = context;
        }
    }
}
