// Stand-in for an R8-merged library internal: the billing logger (and a Firebase Database part) named by TaskRunnable.
package se;

import com.google.android.gms.internal.play_billing.g2;

public final class d_2 implements m3.h {
    public d_2(Object first, Object second, Object third, int kind) {
    }

    /** Logs a billing event; billing logs go nowhere here. */
    public void Q(g2 event) {
    }
}
