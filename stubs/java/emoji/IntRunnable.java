// Stand-in for a gRPC task that the build merged by kind: kind 6 tells the deframer listener, on the transport thread, how many bytes were read.
package emoji;

import app.store.ScheduledTask;
import com.google.android.gms.internal.ads.wd0;

public final class IntRunnable implements Runnable {
    private final ScheduledTask owner;
    private final int value;
    public final int kind;

    public IntRunnable(ScheduledTask owner, int value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((wd0) owner.second).bytesRead(value);
    }
}
