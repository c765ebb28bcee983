// Stand-in for an obfuscated internal: the measurement script evaluator (its command map b, the
// default command group c, and the groups of commands registered with u).
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.p;

import java.util.ArrayList;
import java.util.List;

import yc.ActivityLanguageSelectorBinding;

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

    /** Resolves a statement's control marker in a scope: a return gives its value, anything else stays. */
    public o_2 o(ActivityLanguageSelectorBinding scope, o_2 result) {
        if (result instanceof p) {
            return ((p) result).value;
        }
        return result;
    }
}
