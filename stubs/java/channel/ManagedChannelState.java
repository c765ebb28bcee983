// Stand-in for gRPC's ManagedChannelImpl state: the shutdown and termination flags its transport listener checks.
package channel;

import java.util.concurrent.atomic.AtomicBoolean;

/** A channel's shutdown state, idle timer and transports in use. */
public final class ManagedChannelState {
    public final AtomicBoolean shutdownFlag = new AtomicBoolean();
    public boolean terminated;
    public boolean idleTimerCancelled;
    public final InUseTracker inUseTracker = new InUseTracker();
    public Object transport;

    public void cancelIdleTimer(boolean permanent) {
        this.idleTimerCancelled = true;
    }

    /** Once shut down, nothing is left to close here: the channel has no subchannels of its own. */
    public static void shutdownSubchannels(ManagedChannelState channel) {
    }

    /** Marks the channel terminated once it is shut down. */
    public static void checkTermination(ManagedChannelState channel) {
        if (channel.shutdownFlag.get()) {
            channel.terminated = true;
        }
    }

    /** The set of transports in use. */
    public static final class InUseTracker {
        private final java.util.Set<Object> inUse = new java.util.HashSet<>();

        public void update(Object transport, boolean used) {
            if (used) {
                this.inUse.add(transport);
            } else {
                this.inUse.remove(transport);
            }
        }
    }
}
