// Stand-in for Firestore's GrpcCallProvider callbacks, named by ViewBinder's connectivity branch: kind 1 runs when the connectivity attempt timer elapses, kind 2 when the channel's state changes. It lives here, not in stubs, because R8 merged the provider into the app's ViewBinder.
package callback;

import app.holder2.Logger2;
import app.ui.ViewBinder;

import com.google.firebase.firestore.util.AsyncQueue;

import io.grpc.ManagedChannel;

/** The connectivity watcher's timer and state-change callbacks. */
public final class ConnectivityCallback implements Runnable {
    /**
     * For state changes provider.textView must hold an AsyncQueue, or the cast fails.
     */
    public final ViewBinder provider;
    public final ManagedChannel channel;
    public final int kind;

    public ConnectivityCallback(ViewBinder provider, ManagedChannel channel, int kind) {
        this.provider = provider;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 is the timer. Every other kind is handled as a state change.
        if (kind == 1) {
            // The attempt timer elapsed while connecting: the timer is cleared and the channel
            // drops its connection, so the next call connects again.
            Logger2.debug("GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
            provider.backButton = null;
            // enterIdle drops the channel's connection without shutting the channel down, so the
            // channel can still be used.
            channel.enterIdle();
        } else {
            // The state changed: it is handled on the queue, which watches the next change.
            ((AsyncQueue) provider.textView).enqueueAndForget(() -> provider.handleConnectivityState(channel));
        }
    }
}
