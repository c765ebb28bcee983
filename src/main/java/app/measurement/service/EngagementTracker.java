/*
 * Keeps two longs and two untyped references whose roles depend on the method used.
 * recordEngagement treats owner as a session tracker and listener as a delayed task: it logs an
 * engagement event with the elapsed milliseconds and reschedules the task, while the interface
 * overrides read the longs as positions.
 */
package app.measurement.service;

import android.os.Bundle;

import binding.StickerBinding;

import com.google.android.gms.internal.ads.fk0;

public final class EngagementTracker implements com.google.android.gms.internal.ads.p4_2 {
    public long lastEngagement;
    public Object listener;
    public long sessionStart;
    public Object owner;

    public EngagementTracker(long sessionStart) {
        com.google.android.gms.internal.ads.k0.b0(listener == null);
        this.sessionStart = sessionStart;
        this.lastEngagement = sessionStart + 65536;
    }

    public EngagementTracker(String name, byte[] data, long sessionStart, long lastEngagement) {
        this.listener = name;
        this.owner = data;
        this.sessionStart = sessionStart;
        this.lastEngagement = lastEngagement;
    }

    public EngagementTracker() {
    }

    /**
     * Elapsed time is counted from sessionStart, and under 1000 ms without force the method only
     * logs and returns false. Otherwise, when skipEvent is false, the reported time is measured
     * from lastEngagement and an _e event is logged. When skipEvent is true no event is sent, but
     * sessionStart still advances and the task is rescheduled.
     */
    public boolean recordEngagement(long time, boolean force, boolean skipEvent) {
        SessionTracker tracker = (SessionTracker) this.owner;
        tracker.checkOnWorker();
        tracker.checkReady();
        LayoutSizeListener host = (LayoutSizeListener) tracker.host;
        if (host.isActive()) {
            StoredPreferences preferences = tracker.getPreferences();
            host.clock.getClass();
            preferences.activityTime.set(System.currentTimeMillis());
        }
        long elapsed = time - this.sessionStart;
        // Example: sessionStart 5000 and time 5800 give 800, so without force nothing is sent.
        if (force || elapsed >= 1000) {
            if (!skipEvent) {
                elapsed = time - this.lastEngagement;
                this.lastEngagement = time;
            }
            tracker.getLogger().verbose.logValue(Long.valueOf(elapsed), "Recording user engagement, ms");
            Bundle bundle = new Bundle();
            bundle.putLong("_et", elapsed);
            boolean disabled = !host.config.isEnabled();
            MeasurementUtils.putEventParams(tracker.getScreens().currentScreen(disabled), bundle, true);
            if (!skipEvent) {
                tracker.getEvents().logInternalEvent("auto", "_e", bundle);
            }
            this.sessionStart = time;
            DelayedTask task = (DelayedTask) this.listener;
            task.cancel();
            task.schedule(((Long) ContactClickListener.engagementInterval.get(null)).longValue());
            return true;
        } else {
            tracker.getLogger().verbose.logValue(Long.valueOf(elapsed), "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
    }

    @Override
    public com.google.android.gms.internal.ads.v0_2 b() {
        com.google.android.gms.internal.ads.k0.b0(this.sessionStart != -1);
        long position = this.sessionStart;
        com.google.android.gms.internal.ads.n0_2 seekSource = (com.google.android.gms.internal.ads.n0_2) this.listener;
        return new com.google.android.gms.internal.ads.m0_2(seekSource, position, 0);
    }

    @Override
    public void e(long time) {
        long[] times = (long[]) ((StickerBinding) this.owner).values;
        // Replaces lastEngagement with the element of the owner's long array at the index fk0.l
        // returns for time.
        this.lastEngagement = times[fk0.l(times, time, true)];
    }

    @Override
    public long h(com.google.android.gms.internal.ads.b0_2 input) {
        long position = this.lastEngagement;
        // A pending position is consumed once, reset to -1, and returned encoded as -(position +
        // 2), e.g. 10 gives -12; a negative stored value gives -1.
        if (position < 0) {
            return -1;
        }
        this.lastEngagement = -1;
        return -(position + 2);
    }
}
