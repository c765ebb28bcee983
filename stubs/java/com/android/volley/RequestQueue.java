// Stand-in for Volley (an AAR): runs each added request with HttpURLConnection on a background
// thread and delivers its result or error on the main looper.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    private final ExecutorService network = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "volley-network");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs the request at once, with no cache or retries; Volley waits until the queue is started
     * and uses a fixed set of dispatcher threads.
     */
    public <T> Request<T> add(Request<T> request) {
        network.execute(() -> perform(request));
        return request;
    }

    private <T> void perform(Request<T> request) {
        HttpURLConnection connection = null;
        try {
            // Android's HttpURLConnection escapes spaces left in a URL, as the app relies on.
            connection = (HttpURLConnection) new URL(request.getUrl().replace(" ", "%20")).openConnection();
            connection.setRequestMethod(METHODS[request.getMethod()]);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                // Volley gives a typed error carrying the response, such as ClientError or
                // ServerError; here it is a plain VolleyError.
                throw new VolleyError("HTTP " + status);
            }
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    data.write(buffer, 0, n);
                }
            }
            T response = request.parseNetworkResponse(data.toByteArray());
            mainHandler.post(() -> request.deliverResponse(response));
        } catch (Exception e) {
            VolleyError error = e instanceof VolleyError ? (VolleyError) e : new VolleyError(e);
            mainHandler.post(() -> request.deliverError(error));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
