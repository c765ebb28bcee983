// Stand-in for the Firebase transport runtime's default (CCT) backend: decorates events before they are stored.
package app.backend;

import app.runtime.TransportBackend;
import app.transport.TransportEvent;

/** The default backend; it adds nothing to an event here. */
public final class DefaultBackend implements TransportBackend {
    public TransportEvent decorate(TransportEvent event) {
        // The library's CCT backend adds device, locale and network fields here.
        return event;
    }
}
