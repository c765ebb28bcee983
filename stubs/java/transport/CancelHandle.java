// Stand-in for gRPC's scheduled runnable (io.grpc SynchronizationContext), named by EventBusRegistry's library branch (tag 8): a task that is skipped once cancelled.
package transport;

public class CancelHandle implements Runnable {
    public final Runnable task;
    public volatile boolean cancelled;

    public CancelHandle(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!cancelled) {
            task.run();
        }
    }
}
