// Stand-in for a gRPC task that the build merged by kind: kind 4 tells the deframer listener, on the transport thread, that the deframer closed.
package measurement;

import app.store.ScheduledTask;
import com.google.android.gms.internal.ads.wd0;

public final class BooleanTask implements Runnable {
    private final ScheduledTask owner;
    private final boolean value;
    public final int kind;

    public BooleanTask(ScheduledTask owner, boolean value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((wd0) owner.second).deframerClosed(value);
    }
}
