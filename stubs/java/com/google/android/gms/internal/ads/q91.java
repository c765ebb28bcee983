// Stand-in for an obfuscated Mobile Ads SDK internal: a set of listeners, each with the executor it
// is called on; u1 delivers an event to all of them.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class q91 {
    protected final Map<Object, Executor> listeners = new LinkedHashMap<>();

    public final synchronized void u1(s30 event) {
        for (Map.Entry<Object, Executor> entry : listeners.entrySet()) {
            Object listener = entry.getKey();
            entry.getValue().execute(() -> event.k(listener));
        }
    }
}
