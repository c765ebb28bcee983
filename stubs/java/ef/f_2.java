// Stand-in for a gRPC internal (io.grpc.internal) named by NavHostHolder's library branch (kind 17): a task holding the subchannel it acts on.
package ef;

public class f_2 {
    public Object c;
}
