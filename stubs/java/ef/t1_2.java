// Stand-in for a gRPC internal (io.grpc.internal InternalSubchannel) named by NavHostHolder's library branches (kinds 17, 21): a subchannel with the transport it is closing and its serial executor.
package ef;

import java.util.concurrent.Executor;

public class t1_2 {
    /** The scheduled close of the old transport. */
    public Object r;
    /** The transport closed because the address changed. */
    public a3_2 s;
    /** Runs the subchannel's tasks in order. */
    public Executor l;
}
