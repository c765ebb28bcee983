// Stand-in for a gRPC internal (io.grpc.internal) named by NavHostHolder's library branch (kind 22): a scheduled job with its pending handle and its on-off state.
package ef;

public class p3_2 {
    public interface State {
        /** Whether the job is still on. */
        boolean b();
    }

    /** The pending handle, cleared when it runs. */
    public Object k;
    public State h_2;

    /** Runs the job. */
    public void e() {
    }
}
