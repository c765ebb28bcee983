// Stand-in for gRPC's ManagedClientTransport.Listener: what a channel hears from its transports.
package channel;

import io.grpc.Attributes;
import io.grpc.Status;

/** Told when a transport shuts down, terminates, becomes ready or goes in or out of use. */
public interface TransportListener {
    void onChannelShutdown(Status status);

    void shutdownChannel();

    void onStarted();

    void setEnabled(boolean inUse);

    /** Filters the transport's attributes; the identity by default. */
    Attributes identity(Attributes attributes);
}
