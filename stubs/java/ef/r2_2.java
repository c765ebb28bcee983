// Stand-in for a gRPC internal (io.grpc.internal) named by NavHostHolder's library branch (kind 21): a subchannel wrapper with its subchannel.
package ef;

public class r2_2 {
    public t1_2 i;
}
