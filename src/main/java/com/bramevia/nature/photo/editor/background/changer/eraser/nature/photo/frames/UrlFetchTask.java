/*
 * Downloads text in the background for two callers, chosen by mode. doInBackground reads the whole
 * response of url into one string, and onPostExecute consumes it on the main thread. Mode 0 uses a
 * 10 second connect timeout and passes a non-empty result to LaunchPage.writeStringToFile, so its
 * owner must be a LaunchPage. Any other mode waits up to 20 seconds and, for a non-empty result
 * without "error", loads the Firestore collection "Languages" into a LanguageDataListener. In
 * onPreExecute, those other modes cast the owner to SplashScreenActivity inside a try that logs
 * failures.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.firestore.FirebaseFirestore;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public final class UrlFetchTask extends AsyncTask {
    /**
     * Set in doInBackground so that the finally block can disconnect the same connection.
     */
    public HttpURLConnection connection;
    /**
     * 0 selects the LaunchPage path; any other value selects the splash path.
     */
    public final int mode;
    public final AppCompatActivity owner;
    public final String url;

    public UrlFetchTask(AppCompatActivity activity, String str, int i) {
        this.mode = i;
        this.owner = activity;
        this.url = str;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0: {
                String[] strArr = (String[]) objArr;
                StringBuilder sb = new StringBuilder();
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(this.url).openConnection();
                    this.connection = httpURLConnection;
                    // setConnectTimeout bounds only connection setup, not reading the response.
                    httpURLConnection.setConnectTimeout(10000);
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(this.connection.getInputStream());
                    // readLine drops line terminators, so the returned text has its lines joined
                    // with nothing between them.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream));
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        sb.append(readLine);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    sb.setLength(0);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // If openConnection threw, connection is still null here and there is nothing
                    // to disconnect.
                    if (this.connection != null) {
                        this.connection.disconnect();
                    }
                }
                // A failed request returns an empty string, also when part was read before the
                // failure.
                return sb.toString();
            }

            default: {
                String[] strArr = (String[]) objArr;
                StringBuilder sb = new StringBuilder();
                System.out.println("testing77");
                try {
                    // Unlike mode 0, an IOException here keeps any text read before the failure,
                    // so a partial response can reach onPostExecute.
                    try {
                        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(this.url).openConnection();
                        this.connection = httpURLConnection;
                        httpURLConnection.setConnectTimeout(20000);
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(this.connection.getInputStream());
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream));
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            sb.append(readLine);
                        }
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    try {
                        // disconnect has its own try, so if openConnection failed and connection
                        // is still null, the result is only a printed stack trace.
                        this.connection.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return sb.toString();
            }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                String result = (String) obj;
                super.onPostExecute(result);
                // An empty string skips the file write; a failed mode-0 download always returns
                // one.
                if (!result.isEmpty()) {
                    try {
                        LaunchPage.writeStringToFile((LaunchPage) this.owner, result);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;


            default:
                String response = (String) obj;
                super.onPostExecute(response);
                try {
                    // Any text containing "error" anywhere counts as a failed response; the check
                    // is case-sensitive.
                    if (!response.isEmpty() && !response.contains("error")) {
                        try {
                            System.out.println("testing88");
                            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                            // The query runs asynchronously, and LanguageDataListener receives the
                            // completed task together with the owner activity.
                            firestore.collection("Languages").get().addOnCompleteListener(new LanguageDataListener(this.owner));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                try {
                    System.out.println("testing66");
                    ((SplashScreenActivity) this.owner).appPrefs.getBoolean("result", false);
                    ArrayList arrayList = SplashScreenActivity.pendingItems;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
