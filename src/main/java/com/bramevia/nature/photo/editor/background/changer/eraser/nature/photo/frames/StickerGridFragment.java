/*
 * Shows one category's stickers in a three-column grid and mixes in ad entries when the device is
 * online, the app is unpurchased and consent is given. onCreateView reads the category index,
 * derives "<category> Stickers", creates the matching download folder and lists its files. It then
 * reads the sticker catalog JSON and builds one StickerItem per URL under that category key. That
 * step picks the adapter: showStickerGrid builds displayItems and displayTypes for GalleryAdapter,
 * and every other path falls back to ExitAdsAdapter. Each method catches and prints its own
 * exceptions, so a failure leaves the grid partly set up instead of crashing.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.gallery.GalleryAdapter;
import config.AppFlags;
import databinding.StickerBinding;

public class StickerGridFragment extends androidx.fragment.app.Fragment {
    public RecyclerView recyclerView;
    /**
     * Grid entries: sticker indices 0..n-1 with ad objects spliced in. displayTypes holds the type
     * at each matching index, with 0 for ads.
     */
    public final ArrayList displayItems;
    public final ArrayList displayTypes;
    public StickerBinding binding;
    public String stickerDir;
    public JSONObject stickerJson;
    public DisplayMetrics displayMetrics;
    public ArrayList fileNames;
    public ArrayList filePaths;
    public ArrayList stickerItems;
    public GalleryAdapter gridAdapter;
    public int position;
    /**
     * Set from SplashScreenActivity.pendingItems.size() in showStickerGrid. insertRandomAds draws
     * nextInt(adCount), so it must be positive there.
     */
    public int adCount;
    public final MyApplication app;
    
    public StickerGridFragment() {
        super();
        this.displayItems = new ArrayList();
        this.displayTypes = new ArrayList();
        this.adCount = 0;
        this.app = MyApplication.getInstance();
    }
    
    /**
     * Rebuilds both lists on each call, recording each file's name up to its first dot and its
     * absolute path in listFiles order. For example, "leaf.png" gives "leaf".
     */
    public final void loadFileList() {
        try {
            this.fileNames = new ArrayList();
            this.filePaths = new ArrayList();
            final File sticker = new File(this.stickerDir);
            if (sticker.isDirectory()) {
                final File[] listFiles;
                for (int length = (listFiles = sticker.listFiles()).length, i = 0; i < length; ++i) {
                    final File file = listFiles[i];
                    final String name = file.getName();
                    // A name with no dot makes indexOf return -1 and substring throw. The catch
                    // then ends the scan, keeping only the files read before it.
                    final String substring = name.substring(0, name.indexOf("."));
                    this.fileNames.add(substring);
                    this.filePaths.add(file.getAbsolutePath());
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Fills displayItems with 0..n-1 and gives each index its own number as its type, then splices
     * in random pendingItems ads. Each insert shifts later entries up and the loop re-reads the
     * size. For n = 30, ads land at 3 and 25, and the list ends with 32 entries.
     */
    public final void insertRandomAds(final int n) {
        try {
            int ii = 0;
            while (true) {
                if (ii < n) {
                    this.displayItems.add(ii);
                    this.displayTypes.add(ii, ii);
                    ++ii;
                }
                else {
                    final Random random = new Random();
                    // An ad entry goes at every index where index % 22 == 3
                    for (int j = 0; j < this.displayItems.size(); ++j) {
                        if (j % 22 == 3) {
                            this.displayItems.add(j, SplashScreenActivity.pendingItems.get(random.nextInt(this.adCount)));
                            this.displayTypes.add(j, 0);
                        }
                    }
                    break;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Same layout as insertRandomAds, but each ad slot holds the single
     * SplashScreenActivity.consentInfo object, so it does not depend on adCount.
     */
    public final void insertFixedAds(final int n) {
        try {
            int i = 0;
            while (true) {
                if (i < n) {
                    this.displayItems.add(i);
                    this.displayTypes.add(i, i);
                    ++i;
                }
                else {
                    // An ad entry goes at every index where index % 22 == 3
                    for (int j = 0; j < this.displayItems.size(); ++j) {
                        if (j % 22 == 3) {
                            this.displayItems.add(j, SplashScreenActivity.consentInfo);
                            this.displayTypes.add(j, 0);
                        }
                    }
                    break;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * s is the category key, the "<category> Stickers" string from onCreateView. The catalog file
     * is the same Nature.txt for every category.
     */
    public final void loadStickerItems(final String s) {
        try {
            final String string = this.getContext().getFilesDir().getPath() + File.separator + "Nature Bg Changer" + File.separator + "StickersDownloads" + File.separator + "Nature.txt";
            final File file = new File(string);
            final StringBuilder sb = new StringBuilder();
            try {
                final BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                while (true) {
                    final String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line);
                    sb.append('\n');
                }
                bufferedReader.close();
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
            // If reading fails partway, the text holds only the lines read so far. A parse failure
            // leaves stickerJson at its earlier value, null on first use, and the lookup below
            // then throws into the outer catch, so no adapter is set.
            final String string2 = sb.toString();
            try {
                this.stickerJson = new JSONObject(string2);
            }
            catch (JSONException ex2) {
                ex2.printStackTrace();
            }
            try {
                final JSONArray jsonArray = this.stickerJson.getJSONArray(s);
                this.stickerItems = new ArrayList();
                for (int i = 0; i < jsonArray.length(); ++i) {
                    final JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // The id is read only to require it: an entry missing "id" or "url" throws
                    // JSONException, which stops the loop and skips the adapter choice below.
                    jsonObject.getString("id");
                    final String string4 = jsonObject.getString("url");
                    final StickerItem e = new StickerItem();
                    e.url = string4;
                    this.stickerItems.add(e);
                }
                // The ad grid is tried only with a network connection and an unpurchased app;
                // otherwise showLocalAdapter takes over.
                if (NetUtils.isNetworkAvailable(this.getContext()) && !AppFlags.isPurchased) {
                    this.showStickerGrid();
                }
                else {
                    this.showLocalAdapter();
                }
            }
            catch (JSONException ex3) {
                ex3.printStackTrace();
            }
        }
        catch (Exception e2) {
            e2.printStackTrace();
        }
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        try {
            this.binding = StickerBinding.inflate(layoutInflater, viewGroup);
            this.displayMetrics = this.getResources().getDisplayMetrics();
            final Bundle arguments = this.getArguments();
            if (arguments != null) {
                this.position = arguments.getInt("position", 0);
            }
            // If stickerCategories has no entry at position, the rest of the setup is skipped by
            // the catch and the bare inflated view is returned.
            final String string = (String) Sticker_Selection.stickerCategories.get(this.position) + " Stickers";
            this.stickerDir = this.getContext().getFilesDir().getPath() + File.separator + "Nature Bg Changer" + File.separator + "Downloads" + File.separator + "Stickers" + File.separator + string;
            try {
                final File file = new File(this.stickerDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            this.recyclerView = (RecyclerView) this.binding.recyclerView;
            this.getContext();
            // This plain three-column grid serves the ExitAdsAdapter path. showStickerGrid
            // replaces it with a grid that has a span lookup when ads are mixed in.
            final GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 3);
            this.recyclerView.setLayoutManager(layoutManager);
            this.loadFileList();
            // Chooses and sets the adapter at once, so the layout manager above must already be in
            // place.
            this.loadStickerItems(string);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return (LinearLayout) this.binding.root;
    }
    
    public final void showLocalAdapter() {
        try {
            final ExitAdsAdapter a = new ExitAdsAdapter(this);
            this.recyclerView.setAdapter(a);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public final void showStickerGrid() {
        try {
            this.displayItems.clear();
            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setVisibility(View.VISIBLE);
            this.adCount = SplashScreenActivity.pendingItems.size();
            // Consent is also required. If pendingItems is non-empty, random ads are used with
            // span mode 0. Otherwise, if SplashScreenActivity.adsReady, the fixed consentInfo ad
            // is used with mode 1. Any other case uses showLocalAdapter.
            if (this.app != null && this.app.getConsentStatus() && !AppFlags.isPurchased) {
                if (this.adCount > 0) {
                    this.insertRandomAds(this.stickerItems.size());
                    this.gridAdapter = new GalleryAdapter(this);
                    this.getContext();
                    final GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 3);
                    gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup2(this, 0));
                    this.recyclerView.setLayoutManager(gridLayoutManager);
                    this.recyclerView.setAdapter(this.gridAdapter);
                }
                else if (SplashScreenActivity.adsReady) {
                    this.insertFixedAds(this.stickerItems.size());
                    this.gridAdapter = new GalleryAdapter(this);
                    this.getContext();
                    final GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this.getContext(), 3);
                    gridLayoutManager2.setSpanSizeLookup(new GridSpanSizeLookup2(this, 1));
                    this.recyclerView.setLayoutManager(gridLayoutManager2);
                    this.recyclerView.setAdapter(this.gridAdapter);
                }
                else {
                    this.showLocalAdapter();
                }
            }
            else {
                this.showLocalAdapter();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
