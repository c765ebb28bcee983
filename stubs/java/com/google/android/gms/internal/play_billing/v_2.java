// Stand-in for an R8-merged library internal: the task-call builder of AppSetClient and the bottom sheet's settling tracker of TaskRunnable.
package com.google.android.gms.internal.play_billing;

public final class v_2 {
    public int b;
    public boolean c;
    public Object d;
    public Object e;

    public v_2() {
    }

    /** A task call made from a builder: its run step, features, auto-resolve flag and method key. */
    public v_2(v_2 builder, Object[] features, boolean c, int b) {
        this.d = builder.d;
        this.e = features;
        this.c = c;
        this.b = b;
    }

    /** Remembers the state to settle to and marks the settling step as pending. */
    public void a(int state) {
        this.b = state;
        this.c = true;
    }
}
