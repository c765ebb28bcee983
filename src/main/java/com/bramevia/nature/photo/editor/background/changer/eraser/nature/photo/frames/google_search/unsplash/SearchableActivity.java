/*
 * Background task that fetches a URL with GET and parses the body as one JSON object. A static
 * error object, set to error 0 in onPreExecute, is returned instead whenever connecting, the
 * status or parsing fails. The post-execute and progress hooks only call the superclass.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.unsplash;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchableActivity extends AsyncTask<String, Integer, JSONObject> {
    /**
     * Static, so all instances share it; every failure path returns it.
     */
    static JSONObject error = new JSONObject();

    private String readAll(Reader rd) throws IOException {
        StringBuilder sb = new StringBuilder();
        int cp;
        // Reads one char per call until end of stream; the BufferedReader passed in batches the
        // underlying reads.
        while ((cp = rd.read()) != -1) {
            sb.append((char) cp);
        }
        return sb.toString();
    }

    @Override
    public void onPreExecute() {
        try {
            error.put("error", 0);
        } catch (JSONException e) {

            return;
        }
        super.onPreExecute();
    }

    @Override
    public JSONObject doInBackground(String... urls) {
        JSONObject json = error;
        HttpURLConnection conn;
        try {
            URL url = new URL(urls[0]);
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(150000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("GET");
            conn.connect();

            try {

                InputStream responseStream;

                // Only 1xx to 3xx codes read the body; a 404, for example, returns the error
                // object unread.
                if (100 <= conn.getResponseCode() && conn.getResponseCode() <= 399) {
                    responseStream = conn.getInputStream();
                    BufferedReader rd = new BufferedReader(new InputStreamReader(responseStream, StandardCharsets.UTF_8));
                    String jsonText = readAll(rd);
                    json = new JSONObject(jsonText);

                } else {
                    return json;
                }

            } catch (JSONException ignored) {


            } finally {
                // Runs on every exit from the inner try, including the early return for a bad
                // status.
                conn.disconnect();
            }
        } catch (IOException e) {
            return json;
        }

        return json;
    }

    @Override
    public void onPostExecute(JSONObject jsonObject) {

        super.onPostExecute(jsonObject);

    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

    }
}
