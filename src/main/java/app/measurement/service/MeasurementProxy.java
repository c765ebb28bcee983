/*
 * Declares the operations a measurement backend exposes: logging events, setting default
 * parameters, user id and session duration, reading user and conditional user properties, and
 * reporting the current time, app identifiers and current screen name.
 */
package app.measurement.service;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementProxy {
    public void setDefaultEventParameters(Bundle bundle);
    public void setMinimumSessionDuration(String service);
    public void setUserId(String service);
    public void logEvent(String service, String name, Bundle bundle);
    public int getMaxUserProperties(String service);
    public Map getUserProperties(String service, String name, boolean flag);
    public List getConditionalUserProperties(String service, String name);
    public void setConditionalEvent(String service, String name, Bundle bundle);
    public long getCurrentTimeMillis();
    public String getGmpAppId();
    public String getAppInstanceId();
    public String getCurrentScreenName();
    public String getAppName();
}
