// Stand-in for a gRPC internal (io.grpc.internal) named by NavHostHolder's library branch (kind 20): a pending call of its owner.
package ef;

public class o2_2 {
    public p2_2 o;
}
