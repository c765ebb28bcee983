package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens LaunchPage as the splash screen leaves the app (the intent it gives, the template data it
 * saved with the "result" flag, the language names it stored) and hands on the intents that taps
 * on a screen start.
 */
final class HomeScreen {

    private HomeScreen() {
    }

    /**
     * Puts the test resource where the splash screen saves the downloaded template data, sets the
     * flag it stores when the data is there, and stores the English names of the templates as it
     * does from Firestore.
     */
    static void saveDownloadedData(String resource, String englishNamesJson) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File data = new File(app.getFilesDir(), "AppDreamsFestival/Jsondatanaturev3.txt");
        // Files.copy does not create folders, so the parent must exist first or the copy throws.
        data.getParentFile().mkdirs();
        // A resource missing from the test classpath gives a null stream here, and the copy then
        // throws.
        try (InputStream in = HomeScreen.class.getResourceAsStream(resource)) {
            Files.copy(in, data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // commit() writes at once, so the flag is on disk before the activity that reads it is
        // built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("result", true).commit();
        // The names are wrapped under "en": a names array ["Forest"] is stored as
        // {"en":["Forest"]}.
        app.getSharedPreferences("language_data_prefs", 0).edit()
                .putString("language_data", "{\"en\":" + englishNamesJson + "}").commit();
    }

    /**
     * LaunchPage opened with the intent the splash screen gives it; what it starts on its own (the
     * notification permission request) is dropped.
     */
    static LaunchPage open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchPage.class);
        intent.putExtra("openactivity", "0");
        intent.putExtra("datafrom", "aws");
        LaunchPage page = Robolectric.buildActivity(LaunchPage.class, intent).setup().get();
        idle();
        // Each call takes one started intent off the queue, so after this loop a test's tap sees
        // only what it started.
        while (shadowOf(page).getNextStartedActivity() != null) {
            // dropped
        }
        return page;
    }

    /** Taps the view, lets the main looper run and returns the next activity the screen started. */
    static Intent tap(Activity activity, View view) {
        view.performClick();
        idle();
        // This is null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets timers and animations on the main looper run for a second. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /** Builds and shows the activity the intent names, as the system would start it. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }
}
