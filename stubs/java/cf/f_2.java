// Stand-in for a gRPC (io.grpc) type named by NavHostHolder's library branch (kind 23): a call listener told the call is ready.
package cf;

public interface f_2 {
    void o();
}
