/*
 * Tests what back on LaunchPage starts. Offline, or online before the promotion list is saved,
 * back opens Exit_activity, whose no and yes buttons both finish it. Once
 * LaunchPage.writeStringToFile has saved the list, back opens ExitAddsActivity instead. That
 * screen lists the promoted apps in a grid, opens a store page for a tapped app and finishes on
 * either button.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.exit_adds.ExitAddsActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.exit_adds.Exit_activity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Leaving the app with back on the home screen: the plain yes/no question offline or before the
 * promotion list has been downloaded, the question with the promoted apps once it has.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    /**
     * Presses back, lets the queued main-looper work run through HomeScreen.idle, then pops the
     * first activity that back started.
     */
    private static Intent back(LaunchPage home) {
        home.onBackPressed();
        HomeScreen.idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void offlineBackAsksYesOrNo() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, ConnectivityManager reports the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LaunchPage home = HomeScreen.open();

        Intent intent = back(home);
        assertEquals(Exit_activity.class.getName(), intent.getComponent().getClassName());
        // The Exit_activity is built from the very intent that back produced.
        Exit_activity no = HomeScreen.start(Exit_activity.class, intent);
        assertTrue(ScreenText.of(no).contains(no.getString(R.string.ui_exit_question)));
        no.noView.performClick();
        assertTrue(no.isFinishing());

        // A new instance is needed because the no tap has already finished the first one.
        Exit_activity yes = HomeScreen.start(Exit_activity.class, intent);
        yes.yesView.performClick();
        assertTrue(yes.isFinishing());
    }

    @Test
    public void onlineBackShowsThePromotedAppsOnceTheirListIsDownloaded() throws Exception {
        LaunchPage home = HomeScreen.open();
        // Online but before the list is saved, back still opens the plain question.
        assertEquals(Exit_activity.class.getName(), back(home).getComponent().getClassName());

        // The promotion list as LaunchPage saves it when its download arrives.
        try (InputStream in = ExitTest.class.getResourceAsStream("/exit/pramotionaladds.txt")) {
            LaunchPage.writeStringToFile(home, new String(in.readAllBytes(), "UTF-8"));
        }
        // The saved list must exist at adsFilePath, the file whose presence decides which exit
        // screen back opens.
        assertTrue(new File(home.adsFilePath).exists());
        Intent intent = back(home);
        assertEquals(ExitAddsActivity.class.getName(), intent.getComponent().getClassName());

        ExitAddsActivity exit = HomeScreen.start(ExitAddsActivity.class, intent);
        RecyclerView grid = exit.findViewById(R.id.ads_recyclerview);
        // The resource file lists two promoted apps, and the first is titled Collage.
        assertEquals(2, grid.getAdapter().getItemCount());
        android.view.View first = grid.getChildAt(0);
        assertEquals("Collage", ((TextView) first.findViewById(R.id.ad_text)).getText().toString());
        first.findViewById(R.id.ad_image).performClick();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Tapping an app's image opens its store page as a view intent whose data names the app's
        // package.
        assertEquals("https://play.google.com/store/apps/details?id=example.collage", store.getDataString());

        exit.findViewById(R.id.btnno).performClick();
        assertTrue(exit.isFinishing());
        // A new instance is needed because btnno has already finished the first one.
        ExitAddsActivity leave = HomeScreen.start(ExitAddsActivity.class, intent);
        leave.findViewById(R.id.btnyes).performClick();
        assertTrue(leave.isFinishing());
    }
}
