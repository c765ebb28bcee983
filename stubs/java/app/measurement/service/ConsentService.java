// Stand-in for a Google Analytics for Firebase (measurement) internal: the consent component.
package app.measurement.service;

/** Keeps the consent state the app last set. */
public final class ConsentService extends ComponentBase {
    public ConsentState state;

    public void applyState(ConsentState state) {
        this.state = state;
    }

    /** Hands the state on; with no measurement service here it is only kept. */
    public static void dispatchState(ConsentService service, ConsentState state, long delay, boolean persist, boolean enabled) {
        service.applyState(state);
    }

    public static void completeState(ConsentService service, ConsentState state, ConsentState next) {
        service.applyState(next != null ? next : state);
    }
}
