package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.os.Handler;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The splash screen's start-up job (kind 1), run on a worker thread once consent allows ads. It
 * preloads the five native ads later screens show, reads from the realtime database the version
 * of the template data ("linkversion") and the server type ("servertype", which picks the jsonaws
 * or jsonpro node holding the data link), downloads the template data into
 * AppDreamsFestival/Jsondatanaturev3.txt when the file is missing or its version is older, stores
 * in the preference "result" whether the data is there, and then lets the splash move on.
 */
public final class SplashStartupTask implements Runnable {
    /** How long each database read may take before the splash goes on without it. */
    public static final long WAIT_SECONDS = 5;

    public final SplashScreenActivity activity;
    public final Handler handler;
    public final int kind;

    public SplashStartupTask(SplashScreenActivity activity, Handler handler, int kind) {
        this.activity = activity;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SplashScreenActivity activity = this.activity;
        try {
            // The ad loads are posted so they run on the handler's thread instead of this worker;
            // they are only queued here, so the database reads below start without waiting for any
            // ad.
            handler.post(activity::loadNativeAdOne);
            handler.post(activity::loadNativeAdTwo);
            handler.post(activity::loadNativeAdThree);
            handler.post(activity::loadNativeAdFour);
            handler.post(activity::loadNativeAdFive);

            DatabaseReference root = FirebaseDatabase.getInstance().getReference();
            CountDownLatch versionLatch = new CountDownLatch(1);
            root.child("linkversion").addListenerForSingleValueEvent(new SplashLinkListener(activity, versionLatch, 0));
            // await gives up after WAIT_SECONDS whether or not the listener counted down. On a
            // timeout, whatever the listener would set keeps its earlier value.
            versionLatch.await(WAIT_SECONDS, TimeUnit.SECONDS);
            // The server type is read only after the version read answers or times out, so the two
            // reads can hold the splash for up to 10 seconds.
            CountDownLatch linkLatch = new CountDownLatch(1);
            root.child("servertype").addListenerForSingleValueEvent(new SplashLinkListener(activity, linkLatch, 1));
            linkLatch.await(WAIT_SECONDS, TimeUnit.SECONDS);

            File dataFile = new File(activity.linktoOpen);
            String link = activity.linkData;
            // A missing stored version counts as 0. For example, stored 3 and linkType 4
            // downloads; stored 4 and linkType 4 downloads only when the file is gone.
            if (link != null && (!dataFile.exists() || activity.linkType > activity.appPrefs.getInt("json_version", 0))) {
                String body = download(link);
                // An empty answer or one reporting an error keeps the file from before.
                if (!body.isEmpty() && !body.contains("error")) {
                    // The folder is created first because FileOutputStream fails when the parent
                    // directory does not exist.
                    dataFile.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(dataFile)) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                    // The version is stored only after the write finished, so a failed write
                    // leaves it older and the next start tries again.
                    activity.appPrefs.edit().putInt("json_version", activity.linkType).apply();
                }
                handler.post(() -> new UrlFetchTask(activity, link, 1).execute(new String[0]));
            }
            activity.linkFile = dataFile;
            // This reflects the file and not this run, so a file kept from an earlier start counts
            // even when today's download failed.
            activity.appPrefs.edit().putBoolean("result", dataFile.exists()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is outside the try, so the splash always moves on, even after an exception or two
        // timed-out reads.
        handler.post(new SplashTask(activity, 2));
    }

    /** The body of a GET request, or an empty string when it fails. */
    public static String download(String link) {
        StringBuilder body = new StringBuilder();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(link).openConnection();
            // These allow 10 s to connect and 20 s between reads.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    // readLine drops line breaks, so the body's lines are joined with no
                    // separator.
                    body.append(line);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Anything read before the failure is dropped, so callers get either the whole body or
            // an empty string. An HTTP error status also lands here, because getInputStream throws
            // for it.
            body.setLength(0);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return body.toString();
    }
}
