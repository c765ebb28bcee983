// Stand-in for Play services' GoogleApi: the client base of a Play services API; with no Play services on this host every call fails as not connected.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleApi {
    private final Api api;

    /**
     * Context, options and settings are ignored.
     */
    public GoogleApi(Context context, Api api, Api.ApiOptions options, Settings settings) {
        this.api = api;
    }

    /**
     * Runs a read call on the API's service. No Play services app is bound here, so the task fails
     * with API_NOT_CONNECTED (17), as the real client does when the service is missing.
     */
    protected Task doRead(Object taskApiCall) {
        return Tasks.forException(new ApiException(new Status(17, "API: " + api.getName()
                + " is not available on this device. Connection failed with: "
                + new ConnectionResult(ConnectionResult.SERVICE_MISSING), null, null)));
    }

    /** How a GoogleApi client runs its calls. */
    public static class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();

        protected Settings() {
        }
    }
}
