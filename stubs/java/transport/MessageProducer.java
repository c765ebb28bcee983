// Stand-in for gRPC's StreamListener.MessageProducer: gives the messages read so far, one at a time.
package transport;

public interface MessageProducer {
    /** The next message stream, or null when there is none. */
    Object next();
}
