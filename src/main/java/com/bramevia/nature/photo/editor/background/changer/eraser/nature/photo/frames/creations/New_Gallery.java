/*
 * Shows the images saved in the "Nature photo editor" folder on external storage as a two-column
 * grid, newest first, with native ad slots spliced in when the device reports a network
 * connection. onCreate scans the folder into the static imagePaths list and builds three parallel
 * lists (items, loadStates, itemKeys) that GalleryAdapter reads at the same position. It may
 * insert ad placeholders and defers ad loading until after layout. A tap opens ImageViewPager at
 * the image's own index, sometimes after an interstitial; a long press starts an action mode whose
 * menu deletes, shares or slideshows the selected images.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import androidx.core.content.FileProvider;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.InterstitialLoadCallback;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.LaunchPage;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.SplashScreenActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Receives click callbacks from GalleryAdapter's view holders; the positions it gets are adapter
 * positions, which count ad slots as well as images.
 */
public class New_Gallery extends AppCompatActivity implements GalleryAdapter.ItemViewHolder.ItemClickListener {
    public final String prefName = "rate_dailog_";
    /**
     * Holds the folder listing sorted newest first; static, so it outlives this activity instance
     * and is replaced on each scan.
     */
    static File[] mediaFiles;
    /**
     * Absolute paths in the same order as mediaFiles; scanImageFiles empties it before refilling,
     * so reopening the gallery does not duplicate entries.
     */
    static ArrayList<String> imagePaths = new ArrayList<>();
    GridView gridView;
    TextView emptyText;
    Point screenSize;
    SharedPreferences prefs;
    /**
     * Reused across shares and emptied at the start of each one.
     */
    ArrayList<Uri> shareUris = new ArrayList<>();
    private Uri tempUri;
    private int selectedCount;
    /**
     * Non-null only while selection mode is active; click handling checks it to decide between
     * selecting and opening.
     */
    private ActionMode actionMode;
    private New_Gallery.ActionCallback actionCallback = new New_Gallery.ActionCallback();
    private RecyclerView recyclerView;
    GalleryAdapter adapter;
    /**
     * Adapter contents: an image path, a loaded native ad object, or null for an ad slot not yet
     * filled.
     */
    private List<Object> items;
    /**
     * Same index as items: null for images, 200 for an inserted ad slot, then 0 or 1 once an
     * app-install or content ad lands there.
     */
    private List<Object> loadStates;
    /**
     * Same index as items: the image's position in imagePaths, or 1000 for an ad slot.
     */
    private List<Object> itemKeys;
    private void setupToolbar() {
        // Inflates the layout before the toolbar lookup, because findViewById needs the content
        // view.
        setContentView(R.layout.activity_camera_capture2);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
        Drawable actionBar=getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp);
        // Tints the back arrow white; SRC_ATOP keeps the icon's shape and replaces its colour.
        actionBar.setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(actionBar);
    }
    private void insertAdSlots() {
        // Walks every 13th slot starting at 12; items grows by one per insert, so the bound moves
        // too. With 30 images: 12 is inserted (size 31), 25 is inserted (size 32), 38 exceeds 32
        // and the loop ends.
        for(int currentItemPosition = 12; currentItemPosition<=items.size();currentItemPosition+=13){
            // Skips slots beyond the image count, and with exactly 12 images no ad is added at
            // all.
            if (currentItemPosition > imagePaths.size() || imagePaths.size() == 12) {
                continue;
            }
            // All three lists get an entry at the same index so they stay aligned for the adapter.
            itemKeys.add(currentItemPosition, Integer.valueOf(1000));
            items.add(currentItemPosition, null);
            loadStates.add(currentItemPosition, Integer.valueOf(200));

        }
    }
    public New_Gallery(){
        items = new ArrayList<>();
        loadStates = new ArrayList<>();
        itemKeys = new ArrayList<>();
    }
    /**
     * Fills one ad slot, then chains to the slot 13 further on whether the load succeeds or fails,
     * so slots are requested one at a time from 12 upward.
     */
    private void loadAd(final int currentItemPosition) {
        // Ends the chain once the position passes the end of the list.
        if(currentItemPosition>=items.size()){
            return;
        }
        new AdLoader.Builder(this, getString(R.string.admob_content_unit_id))
                .forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                    @Override
                    public void onAppInstallAdLoaded(NativeAppInstallAd unifiedNativeAd) {
                        // Swaps the placeholder for the ad, records kind 0, and redraws only that
                        // row.
                        items.set(currentItemPosition, unifiedNativeAd);
                        loadStates.set(currentItemPosition, 0);
                        adapter.notifyItemChanged(currentItemPosition);
                        loadAd(currentItemPosition + 13);
                        Log.e("llllllll success insta", "13");
                    }
                })
                .forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                    @Override
                    public void onContentAdLoaded(NativeContentAd unifiedNativeContentAd) {
                        items.set(currentItemPosition, unifiedNativeContentAd);
                        loadStates.set(currentItemPosition, 1);
                        adapter.notifyItemChanged(currentItemPosition);
                        Log.e("llllllllsuccess content", "13");
                        loadAd(currentItemPosition + 13);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        Log.e("llllllll fail", currentItemPosition+"");
                        loadAd(currentItemPosition + 13);
                    }

                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
    /**
     * onCreate calls this before the adapter is created; posting defers loadAd(12) until after
     * layout, when adapter is set and notifyItemChanged can be called on it.
     */
    private void scheduleAdLoads() {
        //load ads once the list view has been fully inflated;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                loadAd(12);
            }
        });
    }
    /**
     * Flips one position's selection and updates the action mode subtitle; a count of zero
     * finishes the mode, which clears selections through onDestroyActionMode.
     */
    private void toggleSelection(int i) {
        adapter.toggleSelection(i);
        int count = adapter.getSelectedItemCount();

        if (count == 0) {
            actionMode.finish();
        } else {
            if (count == 1) {
                actionMode.setSubtitle(String.valueOf(count) + " item selected");
            } else {
                actionMode.setSubtitle(String.valueOf(count) + " items selected");
            }
            // Re-runs onPrepareActionMode so the menu reflects the new selection.
            actionMode.invalidate();
        }
    }
    /**
     * Builds one entry per image in all three lists, keyed by its index in imagePaths; ad slots
     * are inserted afterwards, shifting later images.
     */
    private void populateItems() {
        for (int currentItemPosition = 0; currentItemPosition < imagePaths.size(); currentItemPosition++) {
            itemKeys.add(currentItemPosition, currentItemPosition);
            items.add(imagePaths.get(currentItemPosition));
            loadStates.add(null);
        }
    }
    /**
     * Rebuilds imagePaths from the folder, newest first; if the path is not a directory the list
     * stays empty and onCreate shows the empty text.
     */
    public void scanImageFiles() {

        imagePaths.removeAll(imagePaths);

        File file = new File(Environment.getExternalStorageDirectory(), "Nature photo editor");
        if (file.isDirectory()) {

            mediaFiles = file.listFiles();
            // Orders by lastModified descending: a newer file returns -1 and sorts first; equal
            // times keep 0.
            Arrays.sort(mediaFiles, new Comparator() {
                public int compare(Object o1, Object o2) {
                    long firstLastModifiedTime = ((File) o1).lastModified();
                    long secondLastModifiedTime = ((File) o2).lastModified();
                    if (firstLastModifiedTime > secondLastModifiedTime) {
                        return -1;
                    } else if (((File) o1).lastModified() < ((File) o2).lastModified()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
            for (File image : mediaFiles) {
                imagePaths.add(image.getAbsolutePath());
            }
        }
    }

    @Override
    public void onItemClick(final int clickedPosition) {

        if (actionMode != null) {
            if (adapter.getItemViewType(clickedPosition) == 0) {
                toggleSelection(clickedPosition);
            } else {
                return;
            }
        } else {
            // Ad rows handle their own clicks, so the activity does nothing for them.
            if (adapter.getItemViewType(clickedPosition) == 1) {
                return;
            } else if (adapter.getItemViewType(clickedPosition) == 0) {
                // With an interstitial ready, a callback is attached so the viewer opens only
                // after the ad is dismissed.
                if(SplashScreenActivity.interstitialAd!= null ) {
                    FullScreenContentCallback adListener = new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            Intent intent2 = new Intent(getApplicationContext(), ImageViewPager.class);
                            // Sends itemKeys rather than the adapter position so ads before the
                            // tapped cell do not shift it: with an ad at 12, adapter position 14
                            // sends image index 13.
                            intent2.putExtra("position", (int) itemKeys.get(clickedPosition));
                            startActivity(intent2);
                            finish();
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            // After the ad closes, counts the launch, restarts the shared timer
                            // and requests a fresh interstitial for the next tap.
                            SplashScreenActivity.launchCount++;
                            SplashScreenActivity.splashTimer.start();
                            AdRequest build = new AdRequest.Builder().addTestDevice("25DA49C262794A959CBD5B1C18DA8D30").build();
                            InterstitialAd.load(getApplicationContext(), getString(R.string.intertitial_id), build, new InterstitialLoadCallback(0));
                        }
                    };
                    SplashScreenActivity.interstitialAd.setFullScreenContentCallback(adListener);
                }else {
                    // No interstitial loaded, so the viewer opens at once.
                    Intent intent = new Intent(getApplicationContext(), ImageViewPager.class);
                    intent.putExtra("position", (int) itemKeys.get(clickedPosition));
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    return;
                }
                    // Shows the ad either before the timer has finished on the first launch, or
                    // after it has finished on a later launch; any other state opens the viewer
                    // directly.
                    if ((!SplashScreenActivity.timerFinished && SplashScreenActivity.launchCount == 0) || (SplashScreenActivity.timerFinished && SplashScreenActivity.launchCount > 0)) {
                        if(SplashScreenActivity.interstitialAd == null){
                            return;
                        }
                        if(SplashScreenActivity.interstitialAd != null) {
                            SplashScreenActivity.interstitialAd.show(this);
                        }else {
                            Intent intent2 = new Intent(getApplicationContext(), ImageViewPager.class);
                            intent2.putExtra("position", (int) itemKeys.get(clickedPosition));
                            startActivity(intent2);
                            finish();
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                    } else {
                        Intent intent2 = new Intent(getApplicationContext(), ImageViewPager.class);
                        // This path passes the image index from itemKeys, as the paths above
                        // do.
                        intent2.putExtra("position", (int) itemKeys.get(clickedPosition));
                        startActivity(intent2);
                        finish();
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
            }
        }
    }

    @Override
    public boolean onItemLongClick(int i) {

        if (adapter.getItemViewType(i) == 0) {
            if (actionMode == null) {
                actionMode = startSupportActionMode(actionCallback);
            }
            toggleSelection(i);
        }
        return true;
    }


    @Override
    public ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent=new Intent(getApplicationContext(),LaunchPage.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_capture2);
        setTitle("My Creations");
        scanImageFiles();
        setupToolbar();
        gridView = (GridView) findViewById(R.id.sdcard);
        emptyText = (TextView) findViewById(R.id.textempty);
        gridView.invalidateViews();
        screenSize = new Point();
        screenSize.set(200, 200);
        prefs = getSharedPreferences(
                prefName, 0);
        DisplayMetrics dMetrics = getResources().getDisplayMetrics();
        int screenWidth = dMetrics.widthPixels;
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        if (imagePaths.size() != 0) {
            emptyText.setVisibility(View.INVISIBLE);
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            populateItems();
            // Ad slots and loading happen only with an active or connecting network; the same flag
            // is passed to the adapter.
            if(activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                insertAdSlots();
                scheduleAdLoads();
            }
            recyclerView.setHasFixedSize(true);
            gridView.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);

            adapter = new GalleryAdapter(this, this, itemKeys, items, loadStates, screenWidth, activeNetwork != null && activeNetwork.isConnectedOrConnecting());
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Images take one of the two columns and ad rows span both.
                    switch (adapter.getItemViewType(position)) {
                        case 0:
                            return 1;
                        case 1:
                            return 2;
                        default:
                            return -1;
                    }
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);
        } else {
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        getDelegate().setSupportActionBar(toolbar);
    }

    /**
     * Drives the selection action bar: it hides the normal toolbar while active, and its menu acts
     * on the adapter's selected positions.
     */
    private class ActionCallback implements ActionMode.Callback {

        private final String tag = New_Gallery.ActionCallback.class.getSimpleName();

        @Override
        public boolean onCreateActionMode(final ActionMode mode, Menu menu) {
            mode.setTitle("Select Items");
            // The mode always starts from a long press that selects one item, hence the fixed
            // subtitle.
            mode.setSubtitle("1 item selected");
            getSupportActionBar().hide();
            mode.getMenuInflater().inflate(R.menu.multi, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // Returns false because the menu never changes with the selection.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            adapter.clearSelections();
            getSupportActionBar().show();
            // Clearing the field lets the next long press start a new mode.
            New_Gallery.this.actionMode = null;

        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {

            // Turns selected adapter positions into file paths; this relies on only image rows
            // being selectable, because the cast needs a String.
            final ArrayList<String> selectedPaths = new ArrayList<>();
            for (int index = 0; index < adapter.getSelectedItems().size(); index++) {
                selectedPaths.add((String) adapter.getItem(((Integer) adapter.getSelectedItems().get(index)).intValue()));
            }
            selectedCount = selectedPaths.size();

            switch (item.getItemId()) {

                case R.id.delete1:
                    final Dialog dialog = new Dialog(New_Gallery.this);
                    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_dialog);
                    dialog.setCancelable(false);
                    TextView text = (TextView) dialog.findViewById(R.id.message);
                    // Picks singular or plural wording; with 3 selected the message reads "Are you
                    // sure you want to delete this 3 images?".
                    String str = selectedCount == 1 ? "<font color='#000000'>Are you sure you want to delete this image?</font>" : "<font color='#000000'> Are you sure you want to delete this </font></font><font color='#000000'>" + selectedCount + "<font color='#000000'> images? </font>";
                    text.setText(Html.fromHtml(str));
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.findViewById(R.id.positive_button).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();

                            // Deletes each file and asks the media scanner to rescan its path so
                            // other galleries drop it.
                            for (int currentIndex = 0; currentIndex < selectedPaths.size(); currentIndex++) {
                                File file = new File(selectedPaths.get(currentIndex));
                                file.delete();
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File((String) adapter.getItem(((Integer) adapter.getSelectedItems().get(currentIndex)).intValue())))));
                            }
                            // Restarts the gallery so it rescans the folder instead of patching
                            // the three lists.
                            startActivity(new Intent(getApplicationContext(), New_Gallery.class));
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            mode.finish();
                            finish();
                        }
                    });
                    dialog.findViewById(R.id.negative_button).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;

                case R.id.share1:
                    shareUris.removeAll(shareUris);
                    for (int currentIndex = 0; currentIndex < selectedPaths.size(); currentIndex++) {
                        // On API 23 and above a FileProvider content URI is used; older versions
                        // get a plain file URI.
                        if(Build.VERSION.SDK_INT > 22) {
                            tempUri = FileProvider.getUriForFile(getApplicationContext(), "com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.fileprovider",
                                    new File(selectedPaths.get(currentIndex)));
                        }else {
                            tempUri = Uri.fromFile(new File(selectedPaths.get(currentIndex)));
                        }
                        shareUris.add(tempUri);
                    }
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND_MULTIPLE);
                    share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareUris);
                    share.setType("image/*");
                    startActivity(Intent.createChooser(share, "Share images to.."));
                    mode.finish();
                    break;

                case R.id.slideshow:
                    // A slideshow needs at least two images; otherwise a styled toast is shown and
                    // the selection stays.
                    if (selectedCount >= 2) {
                        Intent intent = new Intent(getApplicationContext(), Slide_show.class);
                        intent.putStringArrayListExtra("stock_list", selectedPaths);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    } else {
                        Toast toast = Toast.makeText(getApplicationContext(), "Minimum two images to show", Toast.LENGTH_SHORT);
                        // The toast view can be null, so styling is applied only when one is
                        // returned.
                        View view = toast.getView();
                        if (view != null) {
                            view.setPadding(30,30,30,30);
                            view.setBackgroundResource(R.drawable.custom_toast);
                        }
                        toast.show();
                    }

                    break;
            }
            return true;
        }


    }

}
