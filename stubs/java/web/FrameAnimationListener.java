// Stand-in for the Mobile Ads SDK's URL pinger, named by AdClickHandler's click-tracking branch: requests a tracking URL off the main thread and drops the answer.
package web;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class FrameAnimationListener {
    private FrameAnimationListener() {
    }

    /**
     * Sends one GET to url on a background thread, with userAgent when it is not empty; failures
     * are logged.
     */
    public static void openUrl(Context context, String userAgent, String url) {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                if (userAgent != null && !userAgent.isEmpty()) {
                    connection.setRequestProperty("User-Agent", userAgent);
                }
                connection.setConnectTimeout(60000);
                connection.setReadTimeout(60000);
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    while (in.read(buffer) != -1) {
                        // The answer is not used.
                    }
                }
            } catch (Exception e) {
                Log.w("Ads", "Error while pinging URL: " + url, e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "AdPing").start();
    }
}
