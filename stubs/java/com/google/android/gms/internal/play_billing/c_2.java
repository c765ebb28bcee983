// Stand-in for a Play Billing internal (shaded list code): a type named by MultiTaskRunnable's billing timeout.
package com.google.android.gms.internal.play_billing;

public final class c_2 {
}
