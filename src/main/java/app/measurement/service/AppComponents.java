/*
 * Declares the accessors a component host exposes: context, clock, scheduler, logger and task
 * runner.
 */
package app.measurement.service;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import app.gallery.Scheduler;

public interface AppComponents {

    Context getContext();
    Clock getAnalyticsStore();
    Scheduler getScheduler();
    Logger getLogger();
    TaskRunner getTaskRunner();

}
