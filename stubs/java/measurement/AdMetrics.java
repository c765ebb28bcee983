// Stand-in for a Mobile Ads SDK internal: records ad step latencies.
package measurement;

import android.util.Log;

/** Records the latency of an ad step. */
public final class AdMetrics {
    private AdMetrics() {
    }

    public static void recordLatency(Object adInfo, String step, long elapsedMs) {
        Log.v("Ads", step + " latency: " + elapsedMs + " ms");
    }
}
