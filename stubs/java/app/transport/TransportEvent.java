// Stand-in for the Firebase transport runtime's EventInternal: one event to send, with its transport's name and time.
package app.transport;

/** An event of a transport, stamped with the time it happened. */
public final class TransportEvent {
    public final String transportName;
    public final long eventMillis;
    public final byte[] payload;

    public TransportEvent(String transportName, long eventMillis, byte[] payload) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.payload = payload;
    }
}
