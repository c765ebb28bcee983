/*
 * Runs the app's start sequence through AppStarter twice, showing that the language screen appears
 * only on the first start. On that first start it also checks the home tabs and the template grid.
 * A separate test recreates the first-run language screen, presses back, and expects the home
 * screen and a stored language flag.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.launguages.LanguageSelectorActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: a new user passes the language screen once; later starts go straight home. The home tabs show the
 * downloaded frame templates. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Maps started activities to their classes, in order, so that a whole start sequence can be
     * compared with one assertEquals.
     */
    private static List<Class<?>> screens(List<Activity> shown) {
        List<Class<?>> types = new ArrayList<>();
        for (Activity activity : shown) {
            types.add(activity.getClass());
        }
        return types;
    }

    @Test
    public void firstStartAsksForTheLanguageThenShowsTheFrameTabs() throws Exception {
        // The callback does nothing here, and only the returned list of screens is used.
        List<Activity> first = AppStarter.start((number, activity) -> { });
        assertEquals(Arrays.asList(SplashScreenActivity.class, LanguageSelectorActivity.class, LaunchPage.class), screens(first));

        // Index 2 is LaunchPage in the first start's sequence, and each tab's title is read from
        // its custom TextView.
        TabLayout tabs = first.get(2).findViewById(R.id.tablyt);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        assertEquals(Arrays.asList("Nature", "Flower", "Sunset"), titles);
        RecyclerView grid = first.get(2).findViewById(R.id.recyclerview_stickers);
        assertEquals(3, grid.getAdapter().getItemCount());

        // Same preferences as the first start, so the language choice is remembered and only the
        // splash and home screens appear.
        List<Activity> next = AppStarter.start((number, activity) -> { });
        assertEquals(Arrays.asList(SplashScreenActivity.class, LaunchPage.class), screens(next));
    }

    /**
     * The app keeps its preferences object in a static field, which outlives a test's application:
     * each test here starts, and leaves, as a new install.
     */
    @Before
    @After
    public void forgetTheAppsPreferences() {
        MyApplication.preferences = null;
    }

    @Test
    public void theFirstRunLanguageScreenTurnedOverStillLeadsHome() throws Exception {
        ActivityController<LanguageSelectorActivity> controller = Robolectric.buildActivity(LanguageSelectorActivity.class).setup();
        // recreate destroys and rebuilds the screen, as after a rotation. The rebuilt instance
        // must still lead home on back and record isLanguageSelected as true.
        controller.recreate();
        LanguageSelectorActivity screen = controller.get();

        screen.onBackPressed();

        Intent home = shadowOf(screen).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(LaunchPage.class.getName(), home.getComponent().getClassName());
        assertTrue(MyApplication.getPreferences().sharedPreferences.getBoolean("isLanguageSelected", false));
    }
}
