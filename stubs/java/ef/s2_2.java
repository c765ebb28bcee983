// Stand-in for a gRPC internal (io.grpc.internal ManagedChannelImpl) named by NavHostHolder's library branches (kinds 18-21): the channel's state that its queued tasks read and change. There is no server here.
package ef;

import io.grpc.Status;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

public class s2_2 {
    /** Runs queued work. */
    public interface Work {
        void e();
    }

    /** Turns idle mode on again. */
    public interface IdleTimer {
        void n();
    }

    /** Counts the objects that keep the channel in use. */
    public interface InUse {
        void p(Object user, boolean inUse);
    }

    /** Ends the streams still open. */
    public interface Streams {
        void m(Status status);
    }

    /** Status of a channel being shut down. */
    public static final Status g0 = Status.UNAVAILABLE.withDescription("Channel shutdown invoked");
    /** Status of a subchannel being shut down. */
    public static final Status h0 = Status.UNAVAILABLE.withDescription("Subchannel shutdown invoked");

    public Work m;
    /** Whether idle mode is on. */
    public boolean w;
    public IdleTimer v;
    public InUse Z;
    /** The user C stands for in Z. */
    public Object C;
    /** The pending calls, or null once cleared. */
    public Collection B;
    /** Whether the channel is shut down. */
    public final AtomicBoolean G = new AtomicBoolean();
    public Streams F;

    /** Leaves idle mode; there is no server here, so nothing connects. */
    public void B() {
        w = false;
    }
}
