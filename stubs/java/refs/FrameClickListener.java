// Stand-in for a Firebase (App Check / Auth token) internal that MultiTypeHolder implements: told to hand a waiting token callback to the holder's executor. It names MultiTypeHolder, so it waits in the pom's excludes with it.
package refs;

import app.ui.holder.MultiTypeHolder;

public interface FrameClickListener {
    /** holder keeps the executor in primary and the token callback in secondary. */
    void scheduleTask(MultiTypeHolder holder);
}
