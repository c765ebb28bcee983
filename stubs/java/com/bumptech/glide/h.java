// Stand-in for a Glide internal (the experiments builder) named by MultiTypeHolder's library branch: the experiments set so far.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public final class h {
    /** The experiments by their class. */
    public final Map<Class<?>, Object> a = new HashMap<>();
}
