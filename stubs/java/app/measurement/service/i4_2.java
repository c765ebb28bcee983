// Stand-in for a Google Analytics for Firebase (measurement) internal: the upload scheduler.
package app.measurement.service;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/** The upload scheduler: builds its components once and runs the uploads. */
public final class i4_2 {
    public c1_2 a;
    public j_2 c;
    public r0_2 d;
    public c4_2 e;
    public t4_2 f;
    public q0_2 h;
    public q3_2 i;
    public a1_2 k;
    public Object l;
    /** Set once every component was built. */
    public boolean m;
    public Integer r = 0;
    public Integer s = 0;
    private final WorkerQueue worker = new WorkerQueue();
    private final j0 log = new j0();
    private final a9.f_2 config = new a9.f_2();
    private final Clock clock = DefaultClock.getInstance();

    public WorkerQueue m() {
        return worker;
    }

    public j0 j() {
        return log;
    }

    public a9.f_2 O() {
        return config;
    }

    public Clock f() {
        return clock;
    }

    /** Runs the uploads that are due; with no upload service here there are none. */
    public void D() {
    }

    /** Throws IllegalStateException when the store was not initialized. */
    public static void p(j_2 store) {
        if (store == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }
}
