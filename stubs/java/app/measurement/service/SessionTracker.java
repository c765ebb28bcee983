// Stand-in for a Google Analytics for Firebase (measurement) internal: the engagement component.
package app.measurement.service;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import app.gallery2.ItemViewModel;

/**
 * The engagement component: its logger, stored settings, screens and event client. Like the other
 * measurement components it is a TypedHolder whose value is the measurement core (host).
 */
public final class SessionTracker extends TypedHolder {
    public final LayoutSizeListener host;

    public SessionTracker(LayoutSizeListener host) {
        super(host);
        this.host = host;
    }

    public void checkOnWorker() {
    }

    public void checkReady() {
    }

    public StoredPreferences getPreferences() {
        return host.preferences;
    }

    public ScreenService getScreens() {
        return host.screens;
    }

    public MeasurementClient getEvents() {
        return host.events;
    }

    /** Starts engagement over. */
    public void reset() {
        host.preferences.activityTime.set(0L);
    }

    // The holder's other roles (keyframes, view-model binding, notification style, shimmer spec,
    // live value) are not this component's.

    @Override
    public BaseKeyframeAnimation createValue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void bind(ItemViewModel viewModel) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getTemplateName() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onReset() {
    }

    @Override
    public TypedHolder duplicate() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onFirstAdded() {
    }

    @Override
    public void onLastRemoved() {
    }
}
