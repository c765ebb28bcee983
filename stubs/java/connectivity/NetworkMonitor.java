// Stand-in for Glide's connectivity monitor, which ServiceHelper's connectivity kind (5) implements: registers and unregisters the network callback.
package connectivity;

public interface NetworkMonitor {
    /** Registers; false when registering failed. */
    boolean register();

    void unregister();
}
