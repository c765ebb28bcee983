// Stand-in for a gRPC internal (io.grpc.internal) named by NavHostHolder's library branch (kind 14): a stream's transport state with its deframer.
package ef;

public class b_2 {
    /** Reads the next messages of the stream. */
    public interface Deframer {
        void request();
    }

    public Deframer a;
}
