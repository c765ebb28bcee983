// Stand-in for a Google Analytics for Firebase (measurement) internal: the trigger registration task.
package app.measurement.service;

/** Registers the pending triggers of b (an i2_2) on its own thread. */
public final class l1_2 implements Runnable {
    public final int kind;
    public Object b;

    public l1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ((i2_2) b).registerPendingTriggers();
    }
}
