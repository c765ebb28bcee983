// Stand-in for a gRPC internal (io.grpc.internal) named by NavHostHolder's library branch (kind 15): a holder whose listener a queued task notifies.
package ef;

public class l0_2 {
    public interface Listener {
        void m();
    }

    public Listener d;
}
