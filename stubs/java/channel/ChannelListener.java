// Stand-in for a gRPC stream listener: told of a stream's status with its progress code.
package channel;

import io.grpc.Status;

/** Told of status changes and progress of a stream. */
public interface ChannelListener {
    void onStatusChanged(int progress, Status status);

    void onProgress(int progress, Status status);
}
