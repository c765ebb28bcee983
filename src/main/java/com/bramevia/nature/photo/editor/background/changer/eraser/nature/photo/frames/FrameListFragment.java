/*
 * Shows one category of frame templates as a two-column grid, reading the category from a JSON
 * file kept in app storage. onCreateView reads the fragment arguments, works out the category
 * folder under the app files directory, lists the file names already in it and, when the data is
 * marked as loaded, calls loadTemplates. loadTemplates turns the category's JSON array into
 * CategoryItem objects and passes the count to populateGrid. populateGrid picks an adapter: with
 * consent and no purchase it first fills slots and slotTypes with item indices and ad entries
 * placed between them, and otherwise it uses a plain adapter. onResume switches to the plain
 * adapter once a purchase is seen, and static helpers format counts and start zip downloads into
 * the same folder.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import config.AppFlags;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrameListFragment extends Fragment {

    public static String defaultCategory = "Nature";

    public FrontViewAdapter frontAdapter;
    /**
     * CategoryItem list built by loadTemplates; it is replaced with a new list on each parse and
     * stays null until one runs.
     */
    public ArrayList items;
    public JSONObject jsonData;
    public RecyclerView recyclerView;
    /**
     * Grid entries in display order: an Integer item index for each template, with ad objects
     * inserted between them when ads are shown. slotTypes runs alongside it, holding the item
     * index for items and 0 for each ad.
     */
    public final ArrayList slots = new ArrayList();
    public final ArrayList slotTypes = new ArrayList();
    public String tabName;
    /**
     * Tab index from the arguments; tab 0 places ads at a different offset from the other tabs in
     * both insert methods.
     */
    public int position;
    public boolean dataLoaded;

    public Context context;
    /**
     * Size of SplashScreenActivity.pendingItems, refreshed by populateGrid before insertAdSlots
     * draws random indices below it.
     */
    public int itemCount = 0;
    /**
     * Period of the ad pattern: one ad sits at a fixed offset within each run of 13 grid
     * positions, counted after earlier inserts.
     */
    public final int adInterval = 13;

    public final MyApplication application;
    /**
     * folderPath is the category's directory under the app files directory; loadCachedFileNames
     * lists it and the download helpers save zips into it.
     */
    public String fromSource, pendingName, folderPath;
    /**
     * dataFrom picks the asset host in loadTemplates: null or "aws" use one base URL, and any
     * other value uses Firebase Storage.
     */
    public String searchedBg, folderName, dataFrom;
    /**
     * Set by onResume so the switch to PhotoFrameAdapter after a purchase happens at most once per
     * fragment instance.
     */
    public boolean adapterApplied;
    /**
     * Names, not paths, of files already in folderPath, rebuilt by loadCachedFileNames; empty when
     * the folder is absent.
     */
    public ArrayList cachedFiles;


    public FrameListFragment() {
        this.application = MyApplication.getInstance();
    }

    /**
     * Appends item indices 0 to i2-1, then inserts SplashScreenActivity.consentInfo as ad entries
     * of type 0. The scan reads the live size after each insert, so every ad shifts later items:
     * for tab 0 with 20 items, ads land at indices 6 and 19, giving 22 entries, and for other tabs
     * at 2 and 15.
     */
    public final void insertSplashSlots(int i2) {
        try {
            ArrayList arrayList;
            int i3 = 0;
            while (true) {
                // arrayList only refers to slots, so the second loop's bound grows as ads are
                // inserted.
                arrayList = this.slots;
                if (i3 >= i2) {
                    break;
                }
                arrayList.add(i3);
                this.slotTypes.add(i3, i3);
                i3++;
            }
            // The first tab puts the ad at offset 6 of every interval, the other tabs at offset 2
            for (int position = 0; position < arrayList.size(); ++position) {
                if (this.position == 0) {
                    if (position % this.adInterval == 6) {
                        this.slots.add(position, SplashScreenActivity.consentInfo);
                        this.slotTypes.add(position, 0);
                    }
                } else if ((position % this.adInterval) == 2) {
                    this.slots.add(position, SplashScreenActivity.consentInfo);
                    this.slotTypes.add(position, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as insertSplashSlots, but each ad is picked at random from
     * SplashScreenActivity.pendingItems. itemCount must be above zero, or nextInt throws and the catch
     * drops the rest of the insertion.
     */
    public final void insertAdSlots(int i2) {
        try {
            int i;
            int size;
            for (i = 0; i < i2; ++i) {
                this.slots.add(i);
                this.slotTypes.add(i, i);
            }
            // One Random per call; with 20 items on tab 0, two independent picks are drawn, one
            // for index 6 and one for index 19.
            Random random = new Random();
            // The first tab puts a random ad at offset 6 of every interval, the other tabs at offset 2
            for (size = 0; size < this.slots.size(); ++size) {
                if (this.position == 0) {
                    if (size % this.adInterval == 6) {
                        // The pick is a whole entry of pendingItems, so the same ad object can
                        // fill more than one slot.
                        this.slots.add(size, SplashScreenActivity.pendingItems.get(random.nextInt(this.itemCount)));
                        this.slotTypes.add(size, 0);
                    }
                } else if (size % this.adInterval == 2) {
                    this.slots.add(size, SplashScreenActivity.pendingItems.get(random.nextInt(this.itemCount)));
                    this.slotTypes.add(size, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater i, ViewGroup noodle, Bundle sauce) {
        View ramen = null;
        try {
            // The view is assigned first, so any later failure still returns the inflated layout
            // through the catch.
            ramen = i.inflate(R.layout.front_fragment, noodle, false);
            LinearLayout.LayoutParams friedLayout;
            TypedValue tv;
            int ab;

            Bundle pizza = getArguments();
            getResources().getDisplayMetrics();

            if (pizza != null) {
                position = pizza.getInt("position", 0);
            }
            // Only position is guarded against missing arguments; with no Bundle this call throws
            // and the outer catch returns the bare layout.
            fromSource = pizza.getString("from", "allframe");
            searchedBg = pizza.getString("searchedbg", "Animals");
            dataFrom = pizza.getString("datafrom", "aws");
            // Defaults to false when absent, which skips loadTemplates below.
            dataLoaded = pizza.getBoolean("isDataLoaded");

            recyclerView = ramen.findViewById(R.id.recyclerview_stickers);

            friedLayout = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );

            tv = new TypedValue();
            // Resolves the theme's action bar height in pixels, or 0 when the theme has no such
            // value.
            if (this.context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                ab = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            } else {
                ab = 0;
            }

            // Bottom margin is one action bar height when purchased, else twice that plus 60 px;
            // with a 168 px bar that is 168 or 396 px.
            if (AppFlags.isPurchased) {
                friedLayout.setMargins(0, 0, 0, ab);
            } else {
                friedLayout.setMargins(0, 0, 0, ab * 2 + 60);
            }

            switch (fromSource) {
                case "allframe":
                    tabName = pizza.getString("tabnames");
                    // The margin is applied only for the allframe source; other sources keep the
                    // layout's own params.
                    recyclerView.setLayoutParams(friedLayout);
                    // The folder name is also the JSON key loadTemplates looks up, e.g. tab
                    // "Nature" gives "Nature Templetes".
                    folderName = tabName + " " + "Templetes";
                    break;
                default:
                    folderName = searchedBg + " " + "Templetes";
                    break;
            }

            // For example filesDir/Nature Bg Changer/Nature Templetes; mkdirs also creates the
            // missing parent.
            folderPath = context.getFilesDir().getPath() + File.separator + "Nature Bg Changer" + File.separator + folderName;

            try {
                File directory = new File(folderPath);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Must follow the folder setup, since it lists folderPath.
            loadCachedFileNames();

            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));

            // Offline, stored data can still be shown because loadTemplates reads a local file;
            // without stored data ImageGridAdapter is set instead.
            if (!NetUtils.isNetworkAvailable(context)) {
                if (dataLoaded) {
                    loadTemplates(folderName);
                } else {
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    recyclerView.setAdapter(new ImageGridAdapter(this));
                }
                return ramen;
            }

            // Online but without loaded data, the grid gets a layout manager and no adapter here.
            if (dataLoaded) {
                try {
                    if (folderName != null) {
                        loadTemplates(folderName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return ramen;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ramen;
    }

    /**
     * Rebuilds cachedFiles from scratch, so repeated calls never duplicate names; listFiles
     * returns null on an I/O error, which leaves the list empty.
     */
    public final void loadCachedFileNames() {
        try {
            cachedFiles = new ArrayList<>();
            File folder = new File(folderPath);
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null) {
                    for (File file : files) {
                        String fileName = file.getName();
                        cachedFiles.add(fileName);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (AppFlags.isPurchased && !adapterApplied) {
                adapterApplied = true;
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                recyclerView.setAdapter(new PhotoFrameAdapter(this));
                RecyclerView.Adapter adapter = frontAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Chooses the grid adapter for totalItems parsed templates. Ads need a non-null application,
     * consent and no purchase; then a non-empty pendingItems uses random ads with span mode 0,
     * else the adsReady flag uses consentInfo entries with span mode 1, and otherwise
     * PhotoFrameAdapter shows the items alone.
     */
    public final void populateGrid(int totalItems) {
        try {
            // Empties slots so a reload appends one fresh set.
            slots.clear();
            recyclerView.setHasFixedSize(true);
            recyclerView.setVisibility(View.VISIBLE);

            // Read before the branch, so insertAdSlots is reached only with a bound above zero for
            // nextInt.
            itemCount = SplashScreenActivity.pendingItems.size();

            if (application != null && application.getConsentStatus() && !AppFlags.isPurchased) {
                if (itemCount > 0) {
                    // Insert ad slots between the items
                    insertAdSlots(totalItems);
                    frontAdapter = new FrontViewAdapter(this);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                    gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 0));
                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerView.setAdapter(frontAdapter);

                } else {
                    // Check splash ad flag
                    if (SplashScreenActivity.adsReady) {
                        insertSplashSlots(totalItems);
                        frontAdapter = new FrontViewAdapter(this);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 1));
                        recyclerView.setLayoutManager(gridLayoutManager);
                        recyclerView.setAdapter(frontAdapter);
                    } else {
                        // No ads fallback
                        try {
                            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                            recyclerView.setAdapter(new PhotoFrameAdapter(this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Ads not allowed: plain adapter
                try {
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    recyclerView.setAdapter(new PhotoFrameAdapter(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public final void loadTemplates(String s) {
        try {
            // Needs an attached fragment; with getActivity returning null the outer catch ends the
            // call.
            String internalDirPath = getActivity().getFilesDir().getAbsolutePath();
            // One shared data file serves every category; the key s selects one array in it.
            String outputFileName = File.separator + "AppDreamsFestival" + File.separator + "Jsondatanaturev3.txt";
            String str = internalDirPath + outputFileName;

            // Read file contents
            File file = new File(str);
            StringBuilder sb = new StringBuilder();
            try {
                FileReader fileReader = new FileReader(file);
                BufferedReader bufferedReader = new BufferedReader(fileReader);
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // Lines are joined with newlines, which the JSON parser treats as whitespace.
                    sb.append(line).append('\n');
                }
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String responseData = sb.toString();

            try {
                // On a parse failure jsonData keeps its earlier value, null on a first call; a
                // null jsonData then throws outside the JSONException fallback and reaches the
                // outer catch with no adapter set.
                jsonData = new JSONObject(responseData);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // A missing key, a non-array value, or any item lacking id, type, zipname, pro,
                // thumb or url throws JSONException, skipping populateGrid and falling back to
                // PhotoFrameAdapter.
                JSONArray jsonArray = jsonData.getJSONArray(s);
                items = new ArrayList<>();

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String id = jsonObject.getString("id");
                    String str3 = jsonObject.getString("type");
                    String zipName = jsonObject.getString("zipname");
                    boolean isPro = jsonObject.getBoolean("pro");
                    String thumb = jsonObject.getString("thumb");
                    String url = jsonObject.getString("url");

                    CategoryItem item = new CategoryItem();
                    item.key = id;
                    item.type = str3;
                    item.zipName = zipName;
                    item.isPro = isPro;

                    System.out.println("dataaaafrom " + dataFrom);

                    // The thumb and url names are appended to a Categories path; in the Firebase
                    // Storage form, %2F is the encoded slash of the object path.
                    try {
                        if (dataFrom == null) {
                            System.out.println("dataaaafrom1111 " + dataFrom);
                            item.thumbUrl = "https://assets-store.example" + "/Categories/" + thumb;
                            item.url = "https://assets-store.example" + "/Categories/" + url;
                        } else if (dataFrom.equals("aws")) {
                            item.thumbUrl = "https://assets-store.example" + "/Categories/" + thumb;
                            item.url = "https://assets-store.example" + "/Categories/" + url;
                        } else {
                            item.thumbUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Categories%2F" + thumb;
                            item.url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Categories%2F" + url;
                        }
                    } catch (Exception e2) {
                        // ignore
                    }

                    items.add(item);
                }

                // Only the count is passed on; slots then holds indices 0 to count-1, matching the
                // positions in items.
                int totalItems = items.size();
                populateGrid(totalItems);

            } catch (JSONException e) {
                e.printStackTrace();
                try {
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    recyclerView.setAdapter(new PhotoFrameAdapter(this));
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Bitmap cachedBitmap;
    public static int cachedCount = 0;
    public static Bitmap cachedBitmapPreview;

    /**
     * Redraws the grid so that its cells follow the selection just made.
     */
    public final void clearSelection() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void showToast(String msg) {
        try {
            // Inflates the custom toast layout with the activity's toast_layout_root as parent; a
            // detached fragment throws and the catch drops the toast.
            View view = getLayoutInflater().inflate(R.layout.cust_toast, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
            ((TextView) view.findViewById(R.id.text)).setText(msg);
            Toast toast = new Toast(getContext());
            // Shown at the bottom, raised 200 px, for the long duration.
            toast.setGravity(Gravity.BOTTOM, 0, 200);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Abbreviates a count by thousands with one decimal: 1234 has rank 3 and group 1, giving
     * "1.2k", and 1500000 gives "1.5M". Values below 1000 stay whole, e.g. "999"; zero and
     * negatives also print in full, as does anything from 10^21 up, where the group passes the
     * suffix table. A null argument throws on unboxing.
     */
    public static String formatCount(Long views) {
        char[] viewSuffix = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        int viewRank = (int) Math.floor(Math.log10(views));
        int viewFix = viewRank / 3;
        return viewRank < 3 || viewFix >= viewSuffix.length ? new DecimalFormat("#,##0").format(views) : new DecimalFormat("#0.0").format(views / Math.pow(10, (viewFix * 3))) + viewSuffix[viewFix];
    }

    /**
     * Shows a progress dialog with the downloading message, then runs FileDownloadTask to save url
     * as position plus ".zip" in the fragment's folderPath; DownloadStatusCallback gets the
     * fragment, that name, the dialog and pos, with no status TextView. A detached fragment fails
     * at getContext or getResources and the catch ends the call before any download.
     */
    public static void downloadZip(final FrameListFragment context, final String position, String url, final int pos) {
        try {
            AdRequestParams uriListener = new AdRequestParams(context.getContext());
            uriListener.show();
            uriListener.setMessage(context.getResources().getString(R.string.downloading_please_wait));
            (new FileDownloadTask(context.folderPath, position + ".zip", new DownloadStatusCallback(context, position, null, uriListener, pos))).execute(new String[]{url});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as downloadZip but also hands textStatus to DownloadStatusCallback.
     */
    public static void downloadZipWithStatus(final FrameListFragment context, final String position, String url, final int pos, TextView textStatus) {
        try {
            final AdRequestParams uriListener = new AdRequestParams(context.getContext());
            uriListener.show();
            uriListener.setMessage(context.getResources().getString(R.string.downloading_please_wait));
            (new FileDownloadTask(context.folderPath, position + ".zip", new DownloadStatusCallback(context, position, textStatus, uriListener, pos))).execute(new String[]{url});
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

}
