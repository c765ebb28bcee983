// Stand-in for an obfuscated Mobile Ads SDK internal: the codec input queue that FrameHandler's
// codec kind feeds (the codec, its pending error, a waiter and the shared pool and lock).
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class fg1 {
    public static final ArrayDeque<eg1> g = new ArrayDeque<>();
    public static final Object h = new Object();

    public MediaCodec a;
    public final AtomicReference<RuntimeException> d = new AtomicReference<>();
    public final Waiter e = new Waiter();

    /** Wakes whoever waits for the queue to drain. */
    public static final class Waiter {
        public final ConditionVariable condition = new ConditionVariable();

        public void s() {
            condition.open();
        }
    }
}
