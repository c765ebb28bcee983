// Stand-in for a Play Billing internal: the shaded empty list named by MultiTaskRunnable's billing timeout.
package com.google.android.gms.internal.play_billing;

public final class i_2 extends e_2 {
    public static final i_2 e = new i_2();

    private i_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
