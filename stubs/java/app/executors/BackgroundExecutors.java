// Stand-in for the Mobile Ads SDK's background executor, named by WrapperAdapter's ad-load branch.
package app.executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private BackgroundExecutors() {
    }
}
