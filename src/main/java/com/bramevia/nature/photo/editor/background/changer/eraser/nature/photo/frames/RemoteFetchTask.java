/*
 * Downloads a text body over HTTP in an AsyncTask and hands it to MainActivity. In mode 0,
 * doInBackground reads the body, and onPostExecute stores it with writeStickersFile and marks data
 * as loaded, or shows a toast when offline, empty or containing "error". Any other mode reads with
 * a 10 second connect timeout in fetchWithTimeout, then handleTrendingResult stores the body and
 * calls loadTrendingTitles. Both paths join lines with no separator.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class RemoteFetchTask extends AsyncTask<String, Void, String> {
    public final String url;
    public final MainActivity activity;
    /**
     * Kept in a field so the finally block can disconnect it; each fetch opens a new connection.
     */
    public HttpURLConnection connection;
    // 0 loads the nature data, any other value loads the trending data
    public final int mode;

    public RemoteFetchTask(MainActivity activity, String url, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.url = url;
    }

    public final void onPreExecute() {
        super.onPreExecute();
    }

    public final String doInBackground(String[] params) {
        // Non-zero modes go straight to the timed read.
        if (mode != 0) {
            return fetchWithTimeout();
        }
        InputStream inputStream = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // If openConnection throws, connection stays null and the finally block skips
            // disconnect.
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            inputStream = new BufferedInputStream(this.connection.getInputStream());
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder buffer = stringBuilder;
            String line = reader.readLine();
            while (line != null) {
                buffer.append(line);
                line = reader.readLine();
            }
        } catch (MalformedURLException e) {
            Log.e("Bgchanger", "An error occurred", e);
        } catch (IOException e) {
            Log.e("Bgchanger", "An error occurred", e);
            // An I/O failure part way through discards the lines already read, so onPostExecute
            // sees an empty string; other exceptions keep the partial text.
            stringBuilder.setLength(0);
        } catch (Exception e) {
            Log.e("Bgchanger", "An error occurred", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Runs on the main thread after doInBackground, so it can show toasts and update the activity.
     */
    public final void onPostExecute(String s) {
        if (mode != 0) {
            handleTrendingResult(s);
            return;
        }
        super.onPostExecute(s);
        try {
            // The network is checked again here, so a body fetched just before going offline is
            // not stored and the offline toast is shown.
            if (NetUtils.isNetworkAvailable(this.activity)) {
                if (!s.isEmpty()) {
                    // Any body containing the text "error" anywhere is treated as a server
                    // failure, even if the rest is valid.
                    if (!s.contains("error")) {
                        // Both flags are set before the write, so a failing write, caught below,
                        // still leaves them true.
                        NetUtils.isReady = true;
                        this.activity.dataLoaded = true;
                        MainActivity.writeStickersFile(this.activity, s);
                    } else {
                        this.activity.toast(this.activity.getResources().getString(R.string.servrbsytryafter));
                    }
                } else {
                    this.activity.toast(this.activity.getResources().getString(R.string.servrbsytryafter));
                }
            } else {
                this.activity.toast(this.activity.getResources().getString(R.string.no_internet_connection));
            }
        } catch (Exception e) {
            Log.e("Bgchanger", "An error occurred", e);
        }
    }

    /**
     * Sets only a connect timeout of 10 seconds; the read has none. s is assigned only after the
     * whole body is read, so any failure returns an empty string.
     */
    private String fetchWithTimeout() {
        String s = "";
        try {
            this.connection = (HttpURLConnection) new URL(this.url).openConnection();
            this.connection.setConnectTimeout(10000);
            BufferedReader reader = new BufferedReader(new InputStreamReader(new BufferedInputStream(this.connection.getInputStream())));
            StringBuilder buffer = new StringBuilder();
            String line = reader.readLine();
            while (line != null) {
                buffer.append(line);
                line = reader.readLine();
            }
            s = buffer.toString();
        } catch (MalformedURLException e) {
            Log.e("Bgchanger", "An error occurred", e);
        } catch (IOException e) {
            Log.e("Bgchanger", "An error occurred", e);
        } catch (Exception e) {
            Log.e("Bgchanger", "An error occurred", e);
        } finally {
            if (this.connection != null) {
                this.connection.disconnect();
            }
        }
        return s;
    }

    private void handleTrendingResult(String s) {
        // Empty results, which include every failure of fetchWithTimeout, are dropped without a
        // message.
        super.onPostExecute(s);
        if (!s.isEmpty()) {
            try {
                MainActivity.writeTrendingJson(this.activity, s);
                // Titles are loaded only after the new JSON is written.
                MainActivity.loadTrendingTitles();
            } catch (Exception e) {
                Log.e("Bgchanger", "An error occurred", e);
            }
        }
    }
}
