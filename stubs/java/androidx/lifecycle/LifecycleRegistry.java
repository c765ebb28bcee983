// Stand-in for androidx.lifecycle's LifecycleRegistry: a Lifecycle whose owner moves it and which tells its observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Observers are wrapped with lifecycle-common's Lifecycling, so annotated (@OnLifecycleEvent),
 * DefaultLifecycleObserver and LifecycleEventObserver observers all work. A new observer is first
 * brought up to the current state.
 */
public class LifecycleRegistry extends Lifecycle {

    private static final class ObserverWithState {
        final LifecycleEventObserver observer;
        State state;

        ObserverWithState(LifecycleObserver observer, State state) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }
    }

    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        this.owner = provider;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWithState entry = new ObserverWithState(observer,
                state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, entry);
        sync(entry);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /** Moves to the event's target state and steps every observer there. */
    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        // Observers step in the order they were added, on the way down too, unlike AndroidX, which
        // steps them down newest first.
        for (ObserverWithState entry : new ArrayList<>(observers.values())) {
            sync(entry);
        }
    }

    private void sync(ObserverWithState entry) {
        while (entry.state.compareTo(state) < 0 && observers.containsValue(entry)) {
            Event up = Event.upFrom(entry.state);
            entry.state = up.getTargetState();
            entry.observer.onStateChanged(owner, up);
        }
        while (entry.state.compareTo(state) > 0 && observers.containsValue(entry)) {
            Event down = Event.downFrom(entry.state);
            entry.state = down.getTargetState();
            entry.observer.onStateChanged(owner, down);
        }
    }
}
