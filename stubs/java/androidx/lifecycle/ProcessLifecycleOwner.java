// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: the whole app's lifecycle, started while any activity is.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * ON_START when the first activity starts and ON_STOP when the last one stops (likewise
 * ON_RESUME and ON_PAUSE), so moving from one activity to the next sends nothing. It is in the
 * CREATED state from the start.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {

    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private boolean attached;
    private int startedCounter;
    private int resumedCounter;

    private ProcessLifecycleOwner() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public static LifecycleOwner get() {
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /**
     * Starts following the app's activities. The library does this from its start-up provider;
     * here ComponentActivity calls it before its first activity is created.
     */
    public static void init(Context context) {
        if (INSTANCE.attached) {
            return;
        }
        INSTANCE.attached = true;
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (++INSTANCE.startedCounter == 1) {
                    INSTANCE.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (++INSTANCE.resumedCounter == 1) {
                    INSTANCE.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // ON_PAUSE and ON_STOP go out at once here, unlike AndroidX, which waits a short
                // while after the last activity so a configuration change sends neither.
                if (INSTANCE.resumedCounter > 0 && --INSTANCE.resumedCounter == 0) {
                    INSTANCE.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (INSTANCE.startedCounter > 0 && --INSTANCE.startedCounter == 0) {
                    INSTANCE.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
