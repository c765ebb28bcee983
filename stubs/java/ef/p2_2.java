// Stand-in for a gRPC internal (io.grpc.internal) named by NavHostHolder's library branch (kind 20): the owner of pending calls, with its channel.
package ef;

public class p2_2 {
    public s2_2 d;
}
