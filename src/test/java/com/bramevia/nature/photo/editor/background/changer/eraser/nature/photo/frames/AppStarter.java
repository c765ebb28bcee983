package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.launguages.LanguageSelectorActivity;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a new user would, under Robolectric: the manifest's launcher activity, then
 * each activity of the app that the shown one starts next; on the language screen the user keeps
 * the offered language and taps done. The template data the splash screen downloads is served by
 * a local server, whose address the remote configuration in the in-process database names; the
 * in-process Firestore holds the English names of the template tabs.
 */
final class AppStarter {
    /**
     * Ends the walk even if screens keep starting one another.
     */
    private static final int MAX_SCREENS = 10;
    /**
     * This limit applies to each wait; the language screen waits twice.
     */
    private static final int WAIT_SECONDS = 30;
    /**
     * Intent action of a runtime permission request, which opens no screen of the app.
     */
    private static final String PERMISSION_REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** Called with each screen once it has settled. */
    interface ScreenListener {
        void onScreen(int number, Activity activity) throws Exception;
    }

    private AppStarter() {
    }

    /** Runs the start and returns the activities shown, in order. */
    static List<Activity> start(ScreenListener listener) throws Exception {
        // Port 0 takes any free port; the address is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/Jsondatanaturev3.txt", exchange -> {
            byte[] body;
            try (InputStream in = AppStarter.class.getResourceAsStream("/startdata/Jsondatanaturev3.txt")) {
                body = in.readAllBytes();
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            DatabaseReference root = FirebaseDatabase.getInstance().getReference();
            // The splash screen reads these keys to find its data host.
            root.child("servertype").setValue("aws");
            root.child("jsonaws").setValue("http://localhost:" + server.getAddress().getPort() + "/Jsondatanaturev3.txt");
            Map<String, Object> english = new HashMap<>();
            for (String name : new String[]{"Nature", "Flower", "Sunset"}) {
                english.put(name, name);
            }
            // The English names of the template tabs, stored under the language code en.
            FirebaseFirestore.getInstance().collection("Languages").document("en").set(english);
            return followScreens(listener);
        } finally {
            // Runs even when a screen or the listener throws, so the port is released.
            server.stop(0);
        }
    }

    private static List<Activity> followScreens(ScreenListener listener) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Activity> shown = new ArrayList<>();
        // The manifest's launcher activity, or null if there is none.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            // Only the app's own activities are built; an intent for another package ends the
            // walk.
            if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) {
                break;
            }
            // Built with the received intent, so each screen gets the extras its predecessor put
            // in.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, postCreate, resume and visible.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = waitForNextActivity(activity);
            // The language screen waits for a tap; done with the offered language moves on.
            if (intent == null && activity instanceof LanguageSelectorActivity) {
                ((LanguageSelectorActivity) activity).doneButton.performClick();
                intent = waitForNextActivity(activity);
            }
            // Listed and reported only after its wait, so the listener sees a settled screen.
            shown.add(activity);
            listener.onScreen(screen, activity);
        }
        return shown;
    }

    /**
     * Lets the screen run, its timers on the main looper and its work on background threads, until
     * it starts another activity (a permission request doesn't count) or WAIT_SECONDS pass.
     */
    private static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        // Uses the wall clock, because background threads run in real time, not on the looper's
        // clock.
        long end = System.currentTimeMillis() + WAIT_SECONDS * 1000L;
        while (System.currentTimeMillis() < end) {
            // Advances the main looper's clock by 500 ms per round, firing the timers that fall
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // getNextStartedActivity removes the intent it returns, so a skipped permission
            // request doesn't come back.
            if (next != null && !PERMISSION_REQUEST.equals(next.getAction())) {
                return next;
            }
            // Gives background threads real time to post their results.
            Thread.sleep(50);
        }
        return null;
    }
}
