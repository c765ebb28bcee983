// Stand-in for an obfuscated Mobile Ads SDK internal: a task continuation whose work depends on its
// kind (named only where a logging call that is turned off still chains one).
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class rn0 implements Continuation {
    public final int kind;

    /** kind is the merged class's role number; the byte only tells this constructor apart. */
    public rn0(int kind, byte unused) {
        this.kind = kind;
    }

    /** Kind 1 (logging turned off) logs nothing and answers whether the task succeeded. */
    @Override
    public Object then(Task task) {
        return Boolean.valueOf(task.isSuccessful());
    }
}
