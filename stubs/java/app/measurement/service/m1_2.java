// Stand-in for a Google Analytics for Firebase (measurement) internal: the measurement core.
package app.measurement.service;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/** The measurement core under its obfuscated name: config, clock, components. */
public final class m1_2 {
    public final a9.f_2 g = new a9.f_2();
    public final Clock n = DefaultClock.getInstance();
    public final p4_2 l = new p4_2();
    public final i2_2 p = new i2_2();
    public final j0 i = new j0();
    private final f3_2 service = new f3_2();

    public f3_2 r() {
        return service;
    }

    public static void c(i2_2 component) {
        LayoutSizeListener.ensureReady(component);
    }

    public static void d(j0 component) {
        LayoutSizeListener.ensureReady(component);
    }

    public static void e(p4_2 component) {
        LayoutSizeListener.ensureReady(component);
    }
}
