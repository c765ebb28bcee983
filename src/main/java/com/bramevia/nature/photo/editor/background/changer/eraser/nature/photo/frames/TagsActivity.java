/*
 * Screen that lists searchable template tags in a three-column grid, with an optional collapsible
 * banner ad at the bottom. onCreate inflates the layout and shows the ad only when the network is
 * up, consent is given and no purchase flag is set. It then reads two intent extras, wires the
 * search box and a button, calls loadTags and starts listening to the user_searched_tags node in
 * Firebase. loadTags reads a JSON file from app storage and builds parallel lists of display
 * names, raw names and icons, plus maps from translated name to raw name and from raw name to
 * position. onDestroy removes the Firebase listener.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import base.AppBaseActivity;
import config.AppFlags;
import app.gallery.ActionClickListener;
import app.cache.AdRequestBuilder;
import app.tasks2.NavHostHolder;
import app.ui.ViewBinder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class TagsActivity extends AppBaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Text shown for each tag: the translation when one exists, otherwise the raw name. It shares
     * indices with rawNames and iconNames.
     */
    public ArrayList<String> displayNames;
    public ViewBinder binding;
    public ArrayList<String> rawNames;
    public ArrayList<String> iconNames;
    /**
     * The Firebase reference is resolved once at construction; onCreate attaches a listener to it
     * and onDestroy detaches it.
     */
    public final DatabaseReference tagCache;
    /**
     * Holds only tags that had a translation, so its indices do not match displayNames.
     */
    public ArrayList<String> translatedNames;
    public ExitAdsAdapter adapter;
    public final long debounceMillis = 1000L;
    public long lastSearchTime = 0L;
    public final Handler handler = new Handler();
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * Maps each raw tag name to its index in the JSON array. It is cleared on each load, and a
     * duplicate name keeps its last index.
     */
    public final HashMap<String, Integer> tagPositions = new HashMap();
    /**
     * Maps translation to raw name. If two tags share a translation, the later tag wins.
     */
    public HashMap<String, String> translatedToRaw;
    /**
     * Read once from preferences when the activity is constructed, defaulting to "en", so a later
     * language change needs a new instance.
     */
    public final String languageCode;
    public String searchText = "";
    public String dataSource;
    public ArrayList<String> unusedNames;
    public ArrayList<String> unusedList;
    public boolean isDataLoaded;
    public final NavHostHolder loadCallback = new NavHostHolder(10,this);
    /**
     * The handle is kept so that onDestroy can remove exactly this listener.
     */
    private ValueEventListener tagCacheListener;

    /**
     * Both fields are filled before onCreate runs, so MyApplication's preferences must already be
     * available at construction.
     */
    public TagsActivity() {
        this.tagCache = FirebaseDatabase.getInstance().getReference().child("user_searched_tags");
        this.languageCode = MyApplication.getPreferences().sharedPreferences.getString("language_selected", "en");
    }

    /**
     * Builds a collapsible adaptive banner sized to the container and adds it to adContainer
     * before loading.
     */
    public final void loadAdaptiveBanner() {
        this.adView = new AdView(this);
        this.adView.setAdUnitId(this.getString(R.string.collapsible));

        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // The container may still be 0 px wide before layout, and then the full screen width is
        // used instead.
        float adWidthPixels = this.adContainer.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The width is converted to dp by truncation. For example, 1080 px at density 2.75 gives
        // 392.7, stored as 392.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        this.adView.setAdSize(adSize);

        Bundle extras = new Bundle();
        // These extras ask for a collapsible banner anchored at the bottom. Each call gets a fresh
        // UUID, so each load is a new collapsible request.
        extras.putString("collapsible", "bottom");
        extras.putString("collapsible_request_id", UUID.randomUUID().toString());

        AdRequest.Builder adRequest = new AdRequest.Builder();
        adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        AdRequest adRequest1 = adRequest.build();
        // Logs the byte length of the extras bundle's string form, for diagnostics only.
        String text = "Size of bundle12: " + extras.toString().getBytes().length + " bytes";
        Log.d("BundleSize", text);

        this.adContainer.addView(this.adView);
        this.adView.loadAd(adRequest1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            this.binding = ViewBinder.inflateTags(this.getLayoutInflater());
            RelativeLayout rootView = (RelativeLayout) this.binding.rootView;
            this.setContentView(rootView);

            RelativeLayout adLayout = (RelativeLayout) this.binding.adLayout;
            this.adContainer = (FrameLayout) this.binding.bannerLayout;

            MyApplication appCtx = MyApplication.app;
            // All four conditions must hold for the ad to load; otherwise the ad area is removed
            // from layout with GONE.
            if (NetUtils.isNetworkAvailable(this) && appCtx != null && appCtx.getConsentStatus() && !AppFlags.isPurchased) {
                this.loadAdaptiveBanner();
                adLayout.setVisibility(View.VISIBLE);
            } else {
                adLayout.setVisibility(View.GONE);
            }

            // getExtras() must be non-null. If it is null, the exception skips loadTags and the
            // Firebase listener, leaving the grid empty.
            this.isDataLoaded = this.getIntent().getExtras().getBoolean("isDataLoaded");
            this.dataSource = this.getIntent().getExtras().getString("datafrom");
            AdRequestBuilder.getInstance().getLanguageMap(this, this.languageCode);

            // The search box is the view held in binding.recyclerView, cast to EditText.
            EditText editTextSearch = (EditText) this.binding.recyclerView;
            editTextSearch.addTextChangedListener(new SearchTextWatcher(DEFAULT_FLAG, this));

            ImageButton imageButton = (ImageButton) this.binding.imageView;
            imageButton.setOnClickListener(new ActionClickListener(5, this));

            // Tags load before the Firebase listener is attached, and the returned listener is
            // stored for onDestroy.
            this.loadTags();
            this.tagCacheListener = this.tagCache.addValueEventListener(new AdRequestBuilder(9, this));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onDestroy() {
        // The null check lets onDestroy run safely even when onCreate failed before attaching the
        // listener, and nulling the field prevents a second removal.
        if (this.tagCacheListener != null) {
            this.tagCache.removeEventListener(this.tagCacheListener);
            this.tagCacheListener = null;
        }
        super.onDestroy();
    }

    /**
     * Reads the tag JSON from internal storage and rebuilds every tag list, both maps and the grid
     * adapter. Each early return leaves the previous lists and adapter untouched.
     */
    public final void loadTags() {
        try {
            Map<String, String> translations = AdRequestBuilder.getInstance().getLanguageMap(this, this.languageCode);

            // The path is fixed: AppDreamsFestival/Jsondatanaturev3.txt under the app's files
            // directory.
            String filePath = this.getFilesDir().getAbsolutePath() + File.separator + "AppDreamsFestival" + File.separator + "Jsondatanaturev3.txt";
            File file = new File(filePath);
            StringBuilder json = new StringBuilder();

            // The whole file is read line by line, and a newline is appended after each line. A
            // missing or unreadable file ends the load.
            try (BufferedReader br = new BufferedReader(new FileReader(file))) {
                String line;
                while ((line = br.readLine()) != null) {
                    json.append(line).append('\n');
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            JSONObject myRoot = null;
            try {
                myRoot = new JSONObject(json.toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            String key = "Templetes_search";
            // A root without the Templetes_search key ends the load with a console message.
            if (!myRoot.has(key)) {
                System.out.println("Error: JSON object or type not found.");
                return;
            }

            JSONArray ja = null;
            try {
                ja = myRoot.getJSONArray(key);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // The lists are replaced only after the JSON has parsed and the key exists, so earlier
            // failures keep the old data.
            this.displayNames = new ArrayList<>();
            this.rawNames = new ArrayList<>();
            this.translatedNames = new ArrayList<>();
            this.iconNames = new ArrayList<>();
            this.translatedToRaw = new HashMap<>();

            // tagPositions is final and reused, so it is cleared instead of replaced.
            this.tagPositions.clear();

            for (int i = 0; i < ja.length(); ++i) {
                // An entry without "name" or "icon" throws here and the outer catch ends the load.
                // The lists are then left partly filled, and the adapter is not rebuilt.
                JSONObject jsonObject = ja.getJSONObject(i);
                String rawText = jsonObject.getString("name");
                String iconText = jsonObject.getString("icon");
                // Example: raw "Beach" with translation "Playa" adds "Playa" to displayNames and
                // translatedNames and maps Playa to Beach. Without a translation, or with an empty
                // one, displayNames gets "Beach".
                String translated = translations.get(rawText);

                if (translated != null && !translated.isEmpty()) {
                    this.displayNames.add(translated);
                    this.translatedNames.add(translated);
                    this.translatedToRaw.put(translated, rawText);
                } else {
                    this.displayNames.add(rawText);
                }

                this.rawNames.add(rawText);
                this.iconNames.add(iconText);
                this.tagPositions.put(rawText, i);
            }

            // The adapter receives only display names and icons; the other lists and maps stay on
            // the activity for lookups.
            this.adapter = new ExitAdsAdapter(this, this.displayNames, this.iconNames);
            // The tag grid is the view held in binding.backButton, laid out with three columns.
            RecyclerView recyclerTags = (RecyclerView) this.binding.backButton;
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            recyclerTags.setLayoutManager(layoutManager);
            recyclerTags.setAdapter(this.adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
