// Stand-in for a gRPC internal (io.grpc.internal) named by NavHostHolder's library branch (kind 16): a task a queued job runs.
package ef;

public interface y_2 {
    void f();
}
