// Stand-in for a Google Analytics for Firebase (measurement) internal: a group of script commands.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

/** A group of script commands; a lists the commands it handles. */
public final class t_2 {
    public final int kind;
    public final ArrayList a = new ArrayList();

    public t_2(int kind) {
        this.kind = kind;
    }
}
