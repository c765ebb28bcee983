// Stand-in for a gRPC internal (io.grpc.internal) named by NavHostHolder's library branch (kind 19): a task holding its channel.
package ef;

public class k2_2 {
    public s2_2 b;
}
