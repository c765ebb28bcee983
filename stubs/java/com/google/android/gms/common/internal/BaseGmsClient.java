// Stand-in for Play services' BaseGmsClient: the binder client of one Play services API.
package com.google.android.gms.common.internal;

import android.os.IInterface;

import java.util.Collections;
import java.util.Set;

/**
 * The binder client of one Play services API. There is no Play services app on this host, so a
 * client never gets connected: getService throws as the real one does before connecting.
 */
public abstract class BaseGmsClient {
    public boolean requiresSignIn() {
        return false;
    }

    public Set getScopesForConnectionlessNonSignIn() {
        return Collections.emptySet();
    }

    /** Asks the service broker for the API's service; no broker answers here. */
    public void getRemoteService(IAccountAccessor accountAccessor, Set scopes) {
    }

    public void disconnect() {
    }

    public void disconnect(String reason) {
        disconnect();
    }

    public IInterface getService() {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }
}
