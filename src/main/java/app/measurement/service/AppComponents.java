package app.measurement.service;

import android.content.Context;

import analytics.AnalyticsStore;
import app.gallery.Scheduler;

/**
 * Accessors for the shared services a component needs.
 */
public interface AppComponents {

    Context getContext();
    AnalyticsStore getAnalyticsStore();
    Scheduler getScheduler();
    Logger getLogger();
    TaskRunner getTaskRunner();

}
