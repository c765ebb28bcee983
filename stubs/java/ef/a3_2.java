// Stand-in for a gRPC internal (io.grpc.internal ManagedClientTransport) named by NavHostHolder's library branch: a transport that can be shut down.
package ef;

import io.grpc.Status;

public interface a3_2 {
    /** Shuts the transport down with status. */
    void a(Status status);
}
