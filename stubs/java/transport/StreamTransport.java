// Stand-in for a gRPC internal: the transport a stream's deframer listener hands its calls to.
package transport;

import stream.TransportState;

public interface StreamTransport extends TransportState {
}
