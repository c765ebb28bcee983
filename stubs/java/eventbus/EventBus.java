// Stand-in for Firebase's component EventBus, named by ServiceHelper's messaging kind (11): subscribes handlers to an event type.
package eventbus;

import events.EventSubscriber;

import handlers.ChangeHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBus implements EventSubscriber {
    /** The event type ServiceHelper listens for (data collection's default). */
    public Object channel = "DataCollectionDefaultChange";
    public final Map<Object, List<ChangeHandler>> handlers = new HashMap<>();

    /** Adds handler for events of type. */
    public synchronized void subscribe(Object type, ChangeHandler handler) {
        handlers.computeIfAbsent(type, key -> new ArrayList<>()).add(handler);
    }
}
