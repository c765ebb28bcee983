// Stand-in for an obfuscated internal: the measurement script evaluator (its command map b, the
// default command group c, and the groups of commands registered with u).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class nz {
    public final int kind;
    public Object b;
    public Object c;
    public final List<Object> groups = new ArrayList<>();

    /** kind is the merged class's role number. */
    public nz(int kind) {
        this.kind = kind;
    }

    /** Registers a group of commands. */
    public void u(Object group) {
        groups.add(group);
    }
}
