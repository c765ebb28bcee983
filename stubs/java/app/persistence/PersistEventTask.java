// Stand-in for the Firebase transport runtime's persist step: stores the event, then schedules the first upload attempt.
package app.persistence;

import app.scheduler.EventScheduler;
import app.transport.TransportEvent;
import guard.GuardedSection;
import persistence.LocalEventDatabase;
import transport.DeliveryContext;

public final class PersistEventTask implements GuardedSection {
    public final EventScheduler scheduler;
    public final DeliveryContext context;
    public final TransportEvent event;

    public PersistEventTask(EventScheduler scheduler, DeliveryContext context, TransportEvent event) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public Object execute() {
        ((LocalEventDatabase) this.scheduler.eventStore).persist(this.context, this.event);
        this.scheduler.workScheduler.schedule(this.context, 1, false);
        return null;
    }
}
