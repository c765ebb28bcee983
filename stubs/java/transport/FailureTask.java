// Stand-in for a gRPC task that the build merged by kind: kind 1 hands a deframe failure to the deframer listener on the transport thread.
package transport;

import app.store.ScheduledTask;
import com.google.android.gms.internal.ads.wd0;

public final class FailureTask implements Runnable {
    private final ScheduledTask owner;
    public final int kind;
    private final Throwable cause;

    public FailureTask(ScheduledTask owner, int kind, Throwable cause) {
        this.owner = owner;
        this.kind = kind;
        this.cause = cause;
    }

    @Override
    public void run() {
        ((wd0) owner.second).deframeFailure(cause);
    }
}
