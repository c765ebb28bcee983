// Stand-in for the Firebase transport runtime's TransportContext: the backend and priority a batch of events goes to.
package transport;

/** Where events go: the backend's name and the priority they are sent with. */
public final class DeliveryContext {
    public final String backendName;
    public final int priority;

    public DeliveryContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
