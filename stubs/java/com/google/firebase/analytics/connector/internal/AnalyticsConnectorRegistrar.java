// Stand-in for Firebase Analytics' AnalyticsConnectorRegistrar: the analytics connector component.
package com.google.firebase.analytics.connector.internal;

/** Registers the analytics connector component with Firebase. */
public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    /**
     * The connector factory of the component: it needs the Analytics service, which this host
     * does not run, so there is no connector (null).
     */
    public static Object _lambda$getComponents$0(Object container) {
        return null;
    }
}
