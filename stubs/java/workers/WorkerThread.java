// Stand-in for a Mobile Ads SDK internal (the ping thread), named by MultiCallbackHandler's ping branch: requests a tracking URL once and ignores the answer.
package workers;

import java.net.HttpURLConnection;
import java.net.URL;

public class WorkerThread extends Thread {
    public final int kind;
    public final String url;

    public WorkerThread(int kind, String url) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.getResponseCode();
        } catch (Exception ignored) {
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
