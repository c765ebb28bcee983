/*
 * Shows a screen of language cards, picks which language to preselect and, on the first run,
 * stores the chosen language before moving on to LaunchPage. onCreate reads the first-run and
 * saved-language flags from shared preferences, works out selectedLang, then wires each card
 * through setupLanguageCards, which clicks the card matching selectedLang. On a first run, back
 * navigation writes selectedLang and the isLanguageSelected flag and starts LaunchPage with the
 * openactivity and datafrom extras. Otherwise back behaves as usual.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.launguages;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.LaunchPage;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyApplication;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.google.android.material.card.MaterialCardView;

import base.AppBaseActivity;

import prefs.AppPreferences;
import java.util.HashMap;
import util.BackClickListener;
import util.ContainerClickListener;
import util.LanguageCardClickListener;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import databinding.ActivityLanguageSelectorBinding;

public class LanguageSelectorActivity extends AppBaseActivity {
    /** Read by MultiTypeHolder's card-selection kind; nothing sets it. */
    public static int currentIndex;
    public ActivityLanguageSelectorBinding binding;
    public ImageView doneButton;
    /**
     * Keys are two-letter language codes and values are the layout ids of their cards. The keys
     * also decide which device languages may be preselected in onCreate.
     */
    public final HashMap languageViews = new HashMap();
    public boolean isFirstRun;
    public String openActivity;
    public String selectedLang;
    public String dataFrom;
    public String currentLang = "en";

    public LanguageSelectorActivity() {
        // Language code to the id of its card view
        languageViews.put("en", R.id.english);
        languageViews.put("hi", R.id.hindi);
        languageViews.put("te", R.id.telugu);
        languageViews.put("ta", R.id.tamil);
        languageViews.put("ml", R.id.malayalam);
        languageViews.put("kn", R.id.kannada);
        languageViews.put("gu", R.id.gujarati);
        languageViews.put("mr", R.id.marathi);
        languageViews.put("bn", R.id.bengali);
        languageViews.put("fr", R.id.french);
        languageViews.put("es", R.id.spanish);
        languageViews.put("la", R.id.latin);
        languageViews.put("zh", R.id.chinese);
        languageViews.put("id", R.id.indonesian);
        languageViews.put("tr", R.id.turkish);
        languageViews.put("ru", R.id.russian);
        languageViews.put("it", R.id.italian);
        languageViews.put("ar", R.id.arabic);
        languageViews.put("vi", R.id.vietnamese);
        languageViews.put("th", R.id.thai);
        languageViews.put("pt", R.id.portuguese);
        languageViews.put("ko", R.id.korean);
        languageViews.put("ja", R.id.japanese);
        languageViews.put("de", R.id.german);
    }

    /**
     * HashMap iteration order is not fixed, so cards are reset and clicked in no set order. Each
     * card is visited once, so the card clicked for str is not reset again after its click. An
     * empty str clicks nothing. Any exception ends the loop for the remaining cards and is only
     * printed.
     */
    public final void setupLanguageCards(String str) {
        try {
            for (Map.Entry next : (Set<Map.Entry>) this.languageViews.entrySet()) {
                // findViewById returns null when the id is not in the inflated layout; that card
                // is logged and skipped.
                LanguageCardView languageCardView = (LanguageCardView) findViewById(((Integer) next.getValue()));
                if (languageCardView == null) {
                    Log.e("LanguageSelectorActivity", "LanguageCardView with id " + next.getValue() + " not found");
                } else {
                    languageCardView.setBackgroundResource(R.drawable.above_shadow);
                    setCardStrokeWidth(languageCardView, 0);
                    languageCardView.setOnClickListener(new LanguageCardClickListener(this, languageCardView));
                    // A match needs the card's XML language code to equal str exactly, so "fr"
                    // clicks only the card declared with code fr.
                    if (!str.isEmpty() && languageCardView.getLangCode().equals(str)) {
                        languageCardView.performClick();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Sets the stroke of the inner MaterialCardView of a language card
    public static void setCardStrokeWidth(LanguageCardView languageCardView, int i) {
        try {
            // Expects the card's first child to be a LinearLayout whose first child is a
            // MaterialCardView. Any other structure throws a ClassCastException, which is caught
            // and printed.
            LinearLayout linearLayout = (LinearLayout) languageCardView.getChildAt(0);
            if (linearLayout == null) {
                Log.e("LanguageSelectorActivity", "cvChild is null");
                return;
            }
            MaterialCardView materialCardView = (MaterialCardView) linearLayout.getChildAt(0);
            if (materialCardView == null) {
                Log.e("LanguageSelectorActivity", "llChild is null");
            } else {
                materialCardView.setStrokeWidth(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // Only the first run stores a choice here. Later visits just close the screen through
            // the default back handling.
            if (this.isFirstRun) {
                try {
                    AppPreferences preferences = MyApplication.getPreferences();
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
                    editor.putString("language_selected", this.selectedLang);
                    editor.apply();
                    Log.d("LanguageSelectorActivity", "Language set to: " + this.selectedLang);
                    MyApplication.getPreferences().putBoolean("isLanguageSelected", true);
                    System.out.println(" dataaaafrom "+ dataFrom);
                    Intent intent = new Intent(getApplicationContext(), LaunchPage.class);
                    intent.putExtra("openactivity", this.openActivity);
                    intent.putExtra("datafrom", dataFrom);
                    // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing LaunchPage
                    // in the task. finish then removes this screen, so pressing back from
                    // LaunchPage does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                super.onBackPressed();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate sets the IS_FIRST_RUN preference to false on the first run. After a recreation
        // such as a rotation, the preference alone would then report a later run, so the bundle
        // keeps the original value.
        outState.putBoolean("IS_FIRST_RUN", this.isFirstRun);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            ActivityLanguageSelectorBinding languageBinding = ActivityLanguageSelectorBinding.inflate(getLayoutInflater());
            this.binding = languageBinding;
            setContentView((RelativeLayout) languageBinding.root);
            this.doneButton = (ImageView) this.binding.doneButton;
            if (bundle != null && bundle.containsKey("IS_FIRST_RUN")) {
                this.isFirstRun = bundle.getBoolean("IS_FIRST_RUN");
            } else {
                // The preference defaults to true, so an install that has never written it counts
                // as a first run.
                this.isFirstRun = MyApplication.getPreferences().sharedPreferences.getBoolean("IS_FIRST_RUN", true);
            }
            if (this.isFirstRun) {
                ((TextView) this.binding.title).setText(getResources().getString(R.string.choose_app_language));
                // Cleared at once, so the next visit to this screen shows the change-language
                // title even if the user leaves without choosing.
                MyApplication.getPreferences().putBoolean("IS_FIRST_RUN", false);
            } else {
                ((TextView) this.binding.title).setText(getResources().getString(R.string.change_app_language));
            }
            boolean isLanguageSelected = MyApplication.getPreferences().sharedPreferences.getBoolean("isLanguageSelected", false);

            this.currentLang = MyApplication.getPreferences().sharedPreferences.getString("language_selected", "en");
            Log.d("LanguageSelectorActivity", "Selected Language: " + this.currentLang);

            // A stored choice wins. Otherwise the device language is used when it has a card: a
            // device locale of "de" gives "de", while "sw" has no key and falls back to "en".
            if(isLanguageSelected){
                this.selectedLang = currentLang;
            }else{
                String selectedLanguage = Locale.getDefault().getLanguage();
                if (this.languageViews.containsKey(selectedLanguage)) {
                    this.selectedLang = selectedLanguage;
                } else {
                    this.selectedLang = "en";
                }
            }
            Log.d("LanguageSelectorActivity", "Language to use: " + this.selectedLang);

            Intent intent = getIntent();
            this.dataFrom = intent.getStringExtra("datafrom");
            System.out.println(" dataaaafrom1 "+ this.dataFrom);

            // Without the extra, openActivity becomes the string "0", which onBackPressed forwards
            // to LaunchPage.
            if (intent.hasExtra("openactivity")) {
                this.openActivity = intent.getStringExtra("openactivity");
            } else {
                this.openActivity = String.valueOf(0);
            }
            // Runs after selectedLang is settled, so the card it clicks matches the language just
            // worked out.
            setupLanguageCards(this.selectedLang);
            try {
                ((RelativeLayout) this.binding.container).setOnClickListener(new ContainerClickListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.doneButton.setOnClickListener(new BackClickListener(this));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
