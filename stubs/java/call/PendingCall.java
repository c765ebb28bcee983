// Stand-in for gRPC's ClientCallImpl (io.grpc.internal), named by DeadlineTask's deadline branch: a call with its stream and options.
package call;

import diagnostics.DiagnosticInfo;

import io.grpc.CallOptions;
import io.grpc.Status;

public class PendingCall {
    /** The call's stream. */
    public interface Stream {
        void appendDiagnostics(DiagnosticInfo diagnostics);

        void cancel(Status status);
    }

    public static final double NANOS_PER_SECOND = 1.0E9d;

    public Stream stream;
    public CallOptions options = CallOptions.DEFAULT;
}
