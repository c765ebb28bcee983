// Stand-in for a gRPC internal (io.grpc.internal) named by NavHostHolder's library branch (kind 23): a task holding the listener it notifies.
package ef;

public class n3_2 {
    public Object c;
}
