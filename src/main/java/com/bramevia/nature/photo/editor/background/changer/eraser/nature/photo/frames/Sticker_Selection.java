package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.gallery.ActionClickListener;
import app.gallery2.EventBusRegistry;
import base.AppBaseActivity;

/**
 * The sticker picker, started for a result: one tab per sticker category of
 * StickersDownloads/Nature.txt, each a StickerGridFragment. Tapping a sticker returns it as extra
 * "sticker" (StickerResultTarget). Tab names are translated from the Firestore "Languages"
 * document of the chosen language when it has them (EventBusRegistry tag 17).
 */
public class Sticker_Selection extends AppBaseActivity {
    /** The shown tab names, index-aligned with stickerCategories. */
    public static ArrayList<String> tabTitles;
    /** The category names: "<name> Stickers" is both the JSON key and the folder of a tab. */
    public static ArrayList<String> stickerCategories;
    public JSONObject stickerJson;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TextView selectedLabel;
    public TextView unselectedLabel;
    public Typeface tabTypeface;
    public TabStyleListener tabStyleListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure here is only printed, and the screen stays without tabs.
        try {
            setContentView(R.layout.activity_sticker_selection);
            findViewById(R.id.back_button).setOnClickListener(new ActionClickListener(4, this));
            tabLayout = findViewById(R.id.sticker_tabs);
            viewPager = findViewById(R.id.sticker_pager);
            tabTypeface = Typeface.createFromAsset(getAssets(), "fonts/newfont.ttf");
            loadCategories();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the categories of Nature.txt and shows them under their own names, then asks for the
     * chosen language's translations, which set the tabs up again when they come.
     */
    public final void loadCategories() {
        try {
            File file = new File(getFilesDir().getPath() + File.separator + "Nature Bg Changer" + File.separator + "StickersDownloads" + File.separator + "Nature.txt");
            StringBuilder text = new StringBuilder();
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
                // Line breaks are put back but play no part in parsing the JSON.
                text.append('\n');
            }
            reader.close();
            stickerJson = new JSONObject(text.toString());
            // This needs a top-level "Stickers" array whose objects each have a "name". If either
            // is missing, a JSONException stops the load before the static lists are replaced.
            JSONArray categories = stickerJson.getJSONArray("Stickers");
            // The lists are static and shared with StickerGridFragment pages. Until this point
            // they still hold the values from the last load.
            stickerCategories = new ArrayList<>();
            tabTitles = new ArrayList<>();
            for (int i = 0; i < categories.length(); i++) {
                String name = categories.getJSONObject(i).getString("name");
                stickerCategories.add(name);
                // Both lists start with the same name. Only tabTitles may later be swapped for
                // translations; stickerCategories keeps the key.
                tabTitles.add(name);
            }
            // Tabs are built now so they appear even when no translation is asked for or none
            // comes.
            setupTabs(this);
            String languageCode = MyApplication.getPreferences().sharedPreferences.getString("language_selected", "en");
            // English is the default and needs no lookup.
            if (!languageCode.equals("en")) {
                FirebaseFirestore.getInstance().collection("Languages").document(languageCode).get().addOnCompleteListener(new EventBusRegistry(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One StickerGridFragment page per category, titled by tabTitles; the first tab is selected
     * (white label), the others get the unselected colour, and TabStyleListener restyles them on
     * each change.
     */
    public static void setupTabs(Sticker_Selection selection) {
        try {
            // A fresh adapter on each call means a second call, after translations arrive,
            // replaces every page.
            TabPagerAdapter adapter = new TabPagerAdapter(selection.getSupportFragmentManager());
            for (int i = 0; i < stickerCategories.size(); i++) {
                StickerGridFragment fragment = new StickerGridFragment();
                Bundle bundle = new Bundle();
                // Each page gets only its category index; the name is looked up through the static
                // lists.
                bundle.putInt("position", i);
                fragment.setArguments(bundle);
                adapter.addFragment(fragment, tabTitles.get(i));
            }
            selection.viewPager.setAdapter(adapter);
            selection.tabLayout.setupWithViewPager(selection.viewPager);
            selection.viewPager.setCurrentItem(0);
            // tabTitles must be as long as stickerCategories, since one tab exists per category
            // page.
            for (int i = 0; i < tabTitles.size(); i++) {
                TextView label = (TextView) LayoutInflater.from(selection.getApplicationContext()).inflate(R.layout.tabtext, null);
                label.setText(tabTitles.get(i));
                label.setTextSize(15.0f);
                // Style 1 is Typeface.BOLD.
                label.setTypeface(Typeface.create(selection.tabTypeface, 1));
                // White marks the first tab, which matches setCurrentItem(0) above.
                label.setTextColor(Color.parseColor(i == 0 ? "#ffffff" : "#f70054"));
                selection.tabLayout.getTabAt(i).setCustomView(null);
                selection.tabLayout.getTabAt(i).setCustomView(label);
            }
            // The old listener is removed so repeated calls don't stack listeners that each
            // restyle the tabs.
            if (selection.tabStyleListener != null) {
                selection.tabLayout.removeOnTabSelectedListener(selection.tabStyleListener);
            }
            selection.tabStyleListener = new TabStyleListener(selection, selection.viewPager, 2);
            selection.tabLayout.addOnTabSelectedListener(selection.tabStyleListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
