/*
 * Preference screen for the live wallpaper. onCreate loads preferences from XML, sets a custom
 * layout with a title and back button, and registers the activity as a shared-preference change
 * listener. It also configures the "sharing" preference, which opens the system live wallpaper
 * chooser preset to Wallpaper_Service. The "symbolheart" checkbox decides whether the heart
 * direction and bubble number preferences appear in the love category, both at start and whenever
 * the value changes. onDestroy unregisters the listener.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.TextView;

public class Wallpaper_Settings_Activity extends PreferenceActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener,
        Preference.OnPreferenceClickListener,
        Html.ImageGetter {
    public SeekBarDialogPreference  bubbleNumberPreference ;
    /**
     * Both preference references are kept on the activity so they can be added back after
     * removePreference has detached them from the love category.
     */
    public ImageListPreference heartDirectionPreference;
    public PreferenceCategory loveCategory;
    public MyImagePreference sharingPreference;
    public SharedPreferences preferences;
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * The result from the wallpaper chooser is ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // Preferences are added before setContentView. The custom layout replaces the default
            // one, so it must contain the ListView with id android.R.id.list that
            // PreferenceActivity fills.
            this.addPreferencesFromResource(R.xml.wallpaper_setting);

            this .setContentView(R.layout.preference_main);
            ((TextView) this.findViewById(R.id.toolbar_tittle)).setText(getResources().getString(R.string.settings));
            ((ImageButton) this.findViewById(R.id.backpress)).setOnClickListener(new BackClickListener(this));
            new FrameHandler(this, 1);
            this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
            this.preferences.registerOnSharedPreferenceChangeListener(this);
            this.sharingPreference = (MyImagePreference) this.findPreference("sharing");
            Integer.valueOf(this.preferences.getInt("fishnumber", 30)).toString();
            Integer.valueOf(this.preferences.getInt("fishspeed", 20)).toString();
            CheckBoxPreference check = (CheckBoxPreference) this.findPreference("symbolheart");
            this.heartDirectionPreference = (ImageListPreference) this.findPreference("Heart_direction");
            this.bubbleNumberPreference = (SeekBarDialogPreference) this.findPreference("bubblenumber");

            this.loveCategory = (PreferenceCategory) this.findPreference("love_key");
            this.sharingPreference.setOnPreferenceClickListener(this);
            // The summary text and icon are set directly on MyImagePreference fields rather than
            // through Preference setters.
            this.sharingPreference.summaryText = getResources().getString(R.string.paper_share_to);

            this.sharingPreference.imageResId = R.mipmap.bgchanger_icon;

            // Initial visibility follows "symbolheart", which defaults to true, so both
            // preferences are shown when the key has never been set.
            if (this.preferences.getBoolean("symbolheart", true)==true) {
                this.loveCategory.addPreference(this.heartDirectionPreference);
                this.loveCategory.addPreference(this.bubbleNumberPreference);

            }
            else  {
                this.loveCategory.removePreference(this.heartDirectionPreference);
                this.loveCategory.removePreference(this.bubbleNumberPreference);

            }
        }
        catch(Exception e){
            // A failure anywhere in onCreate is only logged, so later steps, such as the initial
            // heart visibility, may not run.
            Log.e("TAG", "Error occurred", e);
        }
    }

    @Override
    public final Drawable getDrawable(String source) {
        return null;
    }

    @Override
    public final void onDestroy() {
        try {
            // Stops change callbacks to this activity after it is destroyed, matching the
            // registration in onCreate. A failure is logged, and super.onDestroy still runs.
            PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        }
        catch(Exception e){
            Log.e("TAG", "Error occurred", e);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. Both paths end in the default key handling, and the repeat
        // count is read but not used.
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, event);
        }
        event.getRepeatCount();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }


    @Override
    public final boolean onPreferenceClick(Preference preference) {
        try {
            // Only the sharing preference triggers an action, yet true is returned for every
            // preference, marking each click as handled.
            if (preference == this.sharingPreference) {
                try {
                    Intent intent = new Intent();
                    // This action, with the component extra, opens the system live wallpaper
                    // chooser with Wallpaper_Service preselected.
                    intent.setAction( WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                    String packageName = Wallpaper_Service.class.getPackage().getName();
                    String canonicalName = Wallpaper_Service.class.getCanonicalName();
                    // The ComponentName takes the service class's Java package as its package and
                    // its canonical name as its class.
                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(packageName, canonicalName));
                    // Request code 0 matches DEFAULT_REQUEST_CODE. onActivityResult does nothing
                    // with the result.
                    startActivityForResult(intent, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Only changes to "symbolheart" are handled; every other key is ignored.
        if (key.equals("symbolheart")) {
            try {
                if (preferences.getBoolean("symbolheart", true)==true) {
                    this.loveCategory.addPreference(this.heartDirectionPreference);
                    this.loveCategory.addPreference(this.bubbleNumberPreference);

                }
                else {
                    this.loveCategory.removePreference(this.heartDirectionPreference);
                    this.loveCategory.removePreference(this.bubbleNumberPreference);

                }
            }
            catch(Exception e){
                Log.e("TAG", "Error occurred", e);
            }
        }
    }
}
