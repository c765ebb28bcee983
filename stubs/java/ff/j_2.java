// Stand-in for a gRPC OkHttp transport internal named by NavHostHolder's library branch (kind 14): a client stream's transport state.
package ff;

import io.grpc.Status;

public class j_2 extends ef.b_2 {
    /** The status the stream ended with, or null while it is open. */
    public Status status;

    /** Ends the stream with the failure the deframer hit. */
    public void b(Throwable failure) {
        this.status = Status.fromThrowable(failure);
    }
}
