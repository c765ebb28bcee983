// Stand-in for the Mobile Ads SDK's AdRequest: the network extras and test devices of one ad request.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * The SDK reads these back through getNetworkExtrasBundle and isTestDevice; this stub has no
     * getters.
     */
    private final Bundle networkExtras;
    private final Set<String> testDevices;
    /** The request in the form the SDK's ad loaders take (the network extras here). */
    public final Bundle requestData;

    protected AdRequest(Builder builder) {
        this.networkExtras = builder.networkExtras;
        this.testDevices = builder.testDevices;
        this.requestData = builder.networkExtras;
    }

    public static class Builder {
        final Bundle networkExtras = new Bundle();
        final Set<String> testDevices = new HashSet<>();

        /** Like the SDK's builder, every request starts with the emulator marked as a test device. */
        public Builder() {
            testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        }

        /** Extras for one mediation adapter, e.g. AdMobAdapter's collapsible-banner flags. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.putBundle(adapterClass.getName(), extras);
            return this;
        }

        /** The pre-RequestConfiguration way of marking a test device. */
        @Deprecated
        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
