// Stand-in for a Mobile Ads SDK internal that R8 merged roles into: a holder of two values and a kind.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class e3_2 implements Continuation {
    public final int a;
    public Object b;
    public Object c;

    public e3_2(Object b, Object c, int kind) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    /** The value it holds. */
    public Object j() {
        return c;
    }

    /**
     * Kind 6 hands the built event (b) with its type (c) to the logger the task yields. The
     * logging service can't be had here (cs sets no logger up), so nothing is sent: false.
     */
    @Override
    public Object then(Task task) {
        return Boolean.FALSE;
    }
}
