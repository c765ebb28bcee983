// Stand-in for a gRPC internal (io.grpc.internal) named by NavHostHolder's library branch (kind 26): a pending job that finishes.
package ef;

public interface x4_2 {
    void n();
}
