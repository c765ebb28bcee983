// Stand-in for an obfuscated Mobile Ads SDK internal: the network callback a connectivity monitor
// registers for the default network.
package com.google.android.gms.internal.ads;

import android.net.ConnectivityManager;

public final class ra extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object owner;

    /** kind is the merged class's role number; owner is the monitor that registers it. */
    public ra(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
