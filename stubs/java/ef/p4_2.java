// Stand-in for a gRPC internal (io.grpc.internal) named by NavHostHolder's library branch (kind 25): a task with its substream and the holder of its stream.
package ef;

public class p4_2 {
    public static class Holder {
        public Object c;
    }

    public Holder c;
    public r4_2 b;
}
