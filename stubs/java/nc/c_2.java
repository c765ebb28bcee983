// Stand-in for a Firestore internal (the remote stream) named by TaskRunnable's library branch (kind 26): a stream closed when idle. There is no server here, so it never opens.
package nc;

import io.grpc.Status;

public class c_2 {
    public v_2 state = v_2.Initial;

    /** Whether the stream is open. */
    public boolean c() {
        return state == v_2.Open;
    }

    /** Closes the stream into state with status. */
    public void a(v_2 state, Status status) {
        this.state = state;
    }
}
