// Stand-in for Firebase's OptionalProvider (a Deferred), named by MultiTypeHolder's token branches: tells its handlers once the component is available.
package deferred;

import inject.ProviderHandler;
import inject.ValueProvider;

import java.util.ArrayList;
import java.util.List;

public class DeferredProvider {
    private ValueProvider delegate;
    private final List<ProviderHandler> handlers = new ArrayList<>();

    public DeferredProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    /** Tells handler now when the component is there, else once it comes. */
    public void whenAvailable(ProviderHandler handler) {
        ValueProvider available;
        synchronized (this) {
            available = delegate;
            if (available == null) {
                handlers.add(handler);
                return;
            }
        }
        handler.handle(available);
    }
}
