/*
 * Robolectric tests of the live wallpaper settings screen, driven through its preference list. tap
 * finds a preference's row in the list adapter by identity and clicks it, then idles the main
 * looper. Tests read the results back from the default shared preferences. The heart checkbox adds
 * or removes the heart options in loveCategory, both when tapped and when the screen reopens.
 * Dialog preferences are checked by working their AlertDialog directly.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The live wallpaper settings screen, used through its preference list as a user would. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingsTest {
    private Wallpaper_Settings_Activity activity;
    private SharedPreferences preferences;

    @Before
    public void open() {
        // setup runs the full create, start and resume sequence, so the preference list is in
        // place.
        activity = Robolectric.buildActivity(Wallpaper_Settings_Activity.class).setup().get();
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /** Taps the row of the preference with this key in the screen's list. */
    private void tap(String key) {
        // A preference removed from its category has no row here, so tap fails with an
        // AssertionError rather than clicking the wrong row.
        ListView list = activity.getListView();
        ListAdapter adapter = list.getAdapter();
        Preference preference = activity.findPreference(key);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Matched by identity against the adapter's items, not by title.
            if (adapter.getItem(i) == preference) {
                // A null view is passed, since the preference list only needs the position and id
                // to handle the click.
                list.performItemClick(null, i, adapter.getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(key + " is not shown");
    }

    @Test
    public void opensWithItsPreferencesAndTitleBar() {
        assertEquals("Settings", ((TextView) activity.findViewById(R.id.toolbar_tittle)).getText().toString());
        assertTrue(activity.findPreference("fishnumber") instanceof SeekBarDialogPreference);
        assertTrue(activity.findPreference("fishspeed") instanceof SeekBarDialogPreference);
        assertTrue(activity.findPreference("symbolheart") instanceof CheckBoxPreference);
        assertTrue(activity.findPreference("Heart_direction") instanceof ImageListPreference);
        assertTrue(activity.findPreference("bubblenumber") instanceof SeekBarDialogPreference);
        // The sharing row carries its own summary text and image, checked here against the string
        // and icon resources.
        assertEquals(activity.getString(R.string.paper_share_to), activity.sharingPreference.summaryText);
        assertEquals(R.mipmap.bgchanger_icon, activity.sharingPreference.imageResId);
    }

    @Test
    public void heartCheckboxHidesAndShowsTheHeartOptions() {
        PreferenceCategory love = activity.loveCategory;
        // Hearts start enabled, so the first tap turns them off. Reading with default true proves
        // that false was actually stored.
        tap("symbolheart");
        assertFalse(preferences.getBoolean("symbolheart", true));
        // Turning hearts off removes both heart options from the category, so findPreference
        // returns null.
        assertNull(love.findPreference("Heart_direction"));
        assertNull(love.findPreference("bubblenumber"));

        tap("symbolheart");
        assertTrue(preferences.getBoolean("symbolheart", false));
        assertNotNull(love.findPreference("Heart_direction"));
        assertNotNull(love.findPreference("bubblenumber"));
    }

    @Test
    public void heartsOffStaysOffWhenTheScreenReopens() {
        // Stored before a new screen is built, to show that the hidden state comes from the saved
        // value and not from a tap.
        preferences.edit().putBoolean("symbolheart", false).commit();
        Wallpaper_Settings_Activity reopened = Robolectric.buildActivity(Wallpaper_Settings_Activity.class).setup().get();
        assertNull(reopened.loveCategory.findPreference("Heart_direction"));
        assertNull(reopened.loveCategory.findPreference("bubblenumber"));
    }

    @Test
    public void sharingAsksForTheLiveWallpaperPicker() {
        tap("sharing");
        // The sharing row starts the system picker for changing the live wallpaper.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        ComponentName component = intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        // The picker is handed this app's own Wallpaper_Service.
        assertEquals(Wallpaper_Service.class.getName(), component.getClassName());
        assertEquals(activity.getPackageName(), component.getPackageName());
    }

    @Test
    public void backButtonClosesTheScreen() {
        activity.findViewById(R.id.backpress).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void heartDirectionDialogShowsImagesAndStoresTheChoice() {
        // Heart_direction opens an AlertDialog whose rows are built by ImageListAdapter.
        tap("Heart_direction");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        assertTrue(list.getAdapter() instanceof ImageListAdapter);
        // Rows are built straight from the adapter, so the image and check views can be inspected
        // without laying out the dialog.
        android.view.View up = list.getAdapter().getView(0, null, list);
        android.view.View down = list.getAdapter().getView(1, null, list);
        assertNotNull(((ImageView) up.findViewById(R.id.image)).getDrawable());
        // With nothing stored, the first row, Up, starts checked.
        assertTrue(((CheckedTextView) up.findViewById(R.id.check)).isChecked());
        assertFalse(((CheckedTextView) down.findViewById(R.id.check)).isChecked());
        assertEquals("Down", ((CheckedTextView) down.findViewById(R.id.check)).getText().toString());

        // Clicking position 1 ("Down") stores the value "2", the same value the engine test uses
        // for hearts moving down.
        list.performItemClick(down, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", preferences.getString("Heart_direction", null));
    }

    @Test
    public void bubbleNumberDialogStoresTheSeekBarValue() {
        tap("bubblenumber");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        SeekBarDialogPreference bubbles = activity.bubbleNumberPreference;
        SeekBar seekBar = bubbles.seekBar;
        // The bubble count seek bar tops out at 30.
        assertEquals(30, seekBar.getMax());
        seekBar.setProgress(7);
        // The value is only saved through the positive button. Moving the seek bar alone stores
        // nothing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, preferences.getInt("bubblenumber", 0));
        // After saving, the summary shows the chosen number.
        assertEquals("7", bubbles.getSummary().toString());
    }
}
