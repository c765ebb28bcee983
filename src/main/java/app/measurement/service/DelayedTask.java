/*
 * Runs one of two deferred jobs, chosen by kind, with the components handed to DelayedRunnable.
 * Kind 0 treats target as an EngagementTracker: it calls flushPending on the owner, records
 * engagement at the current elapsed realtime, then reports activity at a second, separate
 * timestamp. Any other kind treats target as an UploadCoordinator and logs and starts an upload
 * after checkInitialized.
 */
package app.measurement.service;

import android.os.SystemClock;

public final class DelayedTask extends DelayedRunnable {
	public final int kind;
	public final Object target;

	public DelayedTask(Object target, AppComponents components, int kind) {
		super(components);
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void execute() {
		switch(this.kind) {
			case 0: {
				EngagementTracker lastMeasurement = (EngagementTracker) this.target;
				((SessionTracker)lastMeasurement.owner).flushPending();
				TypedHolder service = (SessionTracker)lastMeasurement.owner;
				((LayoutSizeListener) service.value).clock.getClass();
				lastMeasurement.recordEngagement(SystemClock.elapsedRealtime(), false, false);
				LayoutSizeListener lastMeasurement2 = (LayoutSizeListener) service.value;
				ActivityReporter measurementAction = lastMeasurement2.activityReporter();
				lastMeasurement2.clock.getClass();
				measurementAction.onActivity(SystemClock.elapsedRealtime());
				return;
			}
			default: {
				UploadCoordinator coordinator = (UploadCoordinator) this.target;
				coordinator.checkInitialized();
				coordinator.getLogger().verbose.log("Starting upload from DelayedRunnable");
				coordinator.uploader.upload();
			}
		}

	}
}
