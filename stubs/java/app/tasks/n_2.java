// Stand-in for a gRPC OkHttp transport internal (the client transport) named by TaskRunnable's and NavHostHolder's library branches: its executor, the reader it starts and its failure handling.
package app.tasks;

import java.util.concurrent.Executor;

public class n_2 implements ff.d_2 {
    public Executor o;
    /** Reads the server's frames. */
    public Runnable t;
    /** Guards C. */
    public final Object k = new Object();
    /** The largest stream count the server allows. */
    public int C;
    /** The last failure, or null. */
    public Throwable failure;

    /** Starts the streams now allowed. */
    public void v() {
    }

    /** Records an I/O failure of the transport. */
    public void r(Throwable failure) {
        this.failure = failure;
    }
}
