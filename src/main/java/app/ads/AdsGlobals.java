// Stand-in for the Mobile Ads SDK's runtime singleton (zzu), named by library branches of AdOverlayHelper, MultiCallbackHandler, MultiTaskRunnable and AppServiceCallbacks: the SDK's clock, overlay launcher and utilities. It lives here, not in stubs, because R8 merged the app's MultiCallbackHandler into it.
package app.ads;

import android.util.Log;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MultiCallbackHandler;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import adutils.IntentUtils;
import platform.PlatformUtils;

/** The ad runtime's shared components. */
public final class AdsGlobals {
    /** Told of failures inside the SDK. */
    public interface ErrorReporter {
        void report(String where, Throwable error);
    }

    /**
     * Created eagerly when the class loads, the only instance since the constructor is private.
     */
    public static final AdsGlobals instance = new AdsGlobals();

    public final Clock clock = DefaultClock.getInstance();
    public final MultiCallbackHandler callbackHandler = new MultiCallbackHandler();
    /** The intent launcher; its static B does the launching, so no instance is kept. */
    public final com.android.volley.toolbox.f_2 intentLauncher = null;
    public final IntentUtils utils = new IntentUtils();
    public final PlatformUtils utilities = new PlatformUtils();
    /** The URL pinger; its static openUrl does the work, so no instance is kept. */
    public final web.FrameAnimationListener frameListener = null;
    /**
     * Failures go to the log at warning level under tag "Ads"; nothing is rethrown.
     */
    public final ErrorReporter errorReporter = (where, error) -> Log.w("Ads", where, error);

    private AdsGlobals() {
    }
}
