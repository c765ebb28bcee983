// Stand-in for gRPC's TransportExecutor: runs work on the transport's thread.
package stream;

public interface TransportState {
    void runOnTransportThread(Runnable r);
}
