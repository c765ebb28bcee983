// Stand-in for a gRPC internal (io.grpc.internal) named by NavHostHolder's library branch (kind 21): shuts a subchannel's transport down with a status.
package ef;

import io.grpc.Status;

public class n1_2 implements Runnable {
    public final t1_2 subchannel;
    public final Status status;
    public final int kind;

    public n1_2(t1_2 subchannel, Status status, int kind) {
        this.subchannel = subchannel;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (subchannel.s != null) {
            subchannel.s.a(status);
        }
    }
}
