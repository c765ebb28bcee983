// Stand-in for a Play Billing internal: the shaded immutable list named by MultiTaskRunnable's billing timeout.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

@SuppressWarnings("rawtypes")
public abstract class e_2 extends AbstractList {
    public static final c_2 b = new c_2();
}
