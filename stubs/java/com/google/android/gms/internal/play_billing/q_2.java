// Stand-in for a Play Billing internal: the billing logger's warning call named by MultiTaskRunnable.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class q_2 {
    private q_2() {
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
