// Stand-in for gRPC's GrpcUtil.getThreadFactory, named by AppServiceCallbacks' thread-pool branch: daemon threads named from a pattern.
package grpc;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadFactories {
    private ThreadFactories() {
    }

    /** Daemon threads named by nameFormat with a running number, e.g. "grpc-okhttp-%d". */
    public static ThreadFactory newThreadFactory(String nameFormat) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, String.format(nameFormat, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}
