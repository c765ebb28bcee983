/*
 * An AsyncTask that runs one of two jobs for MainActivity, chosen by the int passed at
 * construction. Mode 0 draws tabBarLayout into a bitmap on the worker thread and saves it to
 * cache. It stores the returned string under "sendtoedit" and then opens PhotoEditorActivity. Any
 * other mode first shows a LoadingDialog and copies view references from the activity's binding
 * into its fields, then posts a NavHostHolder to the UI thread. Finally it loads the image named
 * by the "img_uri" extra through Glide into an ImageLoadTarget. Exceptions are caught inside each
 * step, mostly logged under the "Bgchanger" tag.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;

import app.databinding.ActivityMainBinding;
import app.tasks2.NavHostHolder;

public final class ActivityWrapper extends AsyncTask {

    /**
     * Selects the job: 0 for capture and open the editor, any other value for the loading path.
     */
    public final int active;

    public final MainActivity activity;

    public ActivityWrapper(MainActivity activity, int i) {
        super();
        this.active = i;
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] strArr) {
        MainActivity mainActivity = this.activity;
        // doInBackground runs on a worker thread. Mode 0 does its capture and save here, while the
        // other mode only hands work back to the UI thread.
        switch (this.active) {
            case 0:
                try {
                    // The preferences and their editor are stored on the activity, replacing any
                    // it held before.
                    mainActivity.prefs = PreferenceManager.getDefaultSharedPreferences(mainActivity);
                    mainActivity.prefsEditor = mainActivity.prefs.edit();
                    // tabBarLayout is one of the fields the other mode assigns in onPreExecute. If
                    // it is null, no bitmap is made and generateImage stays null.
                    View captureView = mainActivity.tabBarLayout;
                    Bitmap generateImage = null;
                    if (captureView != null) {
                        try {
                            // createBitmap throws IllegalArgumentException for a width or height
                            // of 0. The outer catch then logs it, "sendtoedit" is not written, and
                            // onPostExecute still opens the editor.
                            generateImage = Bitmap.createBitmap(captureView.getWidth(), captureView.getHeight(), Bitmap.Config.ARGB_8888);
                            captureView.draw(new Canvas(generateImage));
                        } catch (OutOfMemoryError outOfMemoryError) {
                            Log.e("Bgchanger", "An error occurred", outOfMemoryError);
                        }
                    }
                    // This only asks the runtime for a collection before the save; it does not
                    // force one.
                    System.gc();
                    // apply() updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    mainActivity.prefsEditor.putString("sendtoedit", MainActivity.saveBitmapToCache(mainActivity, generateImage)).apply();
                } catch (Exception exception) {
                    Log.e("Bgchanger", "An error occurred", exception);
                }
                return null;
            default:
                try {
                    // A NavHostHolder built with code 8 and this task is posted to the UI thread.
                    // doInBackground returns null without waiting for it to run.
                    mainActivity.runOnUiThread(new NavHostHolder(8, this));
                } catch (Exception exception2) {
                    Log.e("Bgchanger", "An error occurred", exception2);
                }
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        MainActivity mainActivity = this.activity;
        // onPostExecute runs on the UI thread after doInBackground returns. Failures in that step
        // are caught, so this still runs after them.
        switch (this.active) {
            case 0:
                try {
                    Intent intent = new Intent(mainActivity, PhotoEditorActivity.class);
                    intent.putExtra("MESSAGE", "done");
                    intent.putExtra("datafrom", mainActivity.dataSource);
                    mainActivity.startActivity(intent);
                    // The fade replaces the default transition only because it is called right
                    // after startActivity.
                    mainActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } catch (Exception exception) {
                    Log.e("Bgchanger", "An error occurred", exception);
                }
                return;
            default:
                // doInBackground always returns null, so result is null and the cast cannot fail.
                final String result = (String) obj;
                super.onPostExecute(result);
                // Decode size depends on the device's memory class
                int ma = 600;
                // The memory class, in megabytes, sets the decode bound. Up to 64 gives 500, 65 to
                // 128 gives 800, and above 128 gives 1000. For example, 96 falls in the middle
                // band and yields 800. If the lookup throws, 600 stays.
                try {
                    int memoryClass = ((ActivityManager) mainActivity.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
                    if (memoryClass > 64) {
                        if (memoryClass > 128) {
                            ma = 1000;
                        } else {
                            ma = 800;
                        }
                    } else {
                        ma = 500;
                    }
                } catch (Exception ignored) {
                }
                try {
                    // If the launching intent has no extras, getExtras() returns null. The
                    // exception is then logged and no image is loaded.
                    mainActivity.erasedPath = mainActivity.getIntent().getExtras().getString("img_uri");
                    com.bumptech.glide.request.BaseRequestOptions bitmapRequest = com.bumptech.glide.Glide.with(mainActivity.getApplicationContext()).asBitmap();
                    com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
                    // Disk and memory caching are both off, so every run decodes the file again.
                    // override(ma, ma) with fitCenter scales the image to fit an ma by ma box and
                    // keeps its aspect ratio. For example, a 3000x2000 photo with ma 800 comes out
                    // at about 800x533.
                    com.bumptech.glide.RequestBuilder loadOptionsRequest = ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) bitmapRequest.diskCacheStrategy(cacheStrategy))
                            .diskCacheStrategy(cacheStrategy)).skipMemoryCache(true)).load(mainActivity.erasedPath).apply(((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().override(ma, ma)).fitCenter());
                    // The ImageLoadTarget built with code 1 and this task receives the decoded
                    // bitmap.
                    loadOptionsRequest.into(new ImageLoadTarget(1, this));
                } catch (Exception exception2) {
                    Log.e("Bgchanger", "An error occurred", exception2);
                }
        }
    }

    @Override
    public final void onPreExecute() {
        MainActivity mainActivity = this.activity;
        switch (this.active) {
            case 0:
                // Mode 0 needs no setup before its background work.
                return;
            default:
                super.onPreExecute();
                try {
                    // onPreExecute runs on the UI thread before doInBackground, so the loading
                    // dialog is on screen while the task works.
                    mainActivity.adBinding = new LoadingDialog(mainActivity);
                    mainActivity.adBinding.show();
                    LoadingDialog adLoadingDialog = mainActivity.adBinding;
                    // The dialog shows its progress layout and hides its content layout. The
                    // loading string goes both into its message view and into its message field.
                    String string = mainActivity.getResources().getString(R.string.loading);
                    ((TextView) adLoadingDialog.messageView).setText(string);
                    ((LinearLayout) adLoadingDialog.progressLayout).setVisibility(View.VISIBLE);
                    ((LinearLayout) adLoadingDialog.contentLayout).setVisibility(View.GONE);
                    adLoadingDialog.message = string;
                    // View references from the binding are copied into activity fields, several of
                    // them static on MainActivity. Those static fields keep pointing at this
                    // activity's views until something reassigns them.
                    ActivityMainBinding activityMainBinding = mainActivity.binding;
                    mainActivity.adBannerLayout = activityMainBinding.adBannerLayout;
                    MainActivity.bottomCard = activityMainBinding.bottomCard;
                    mainActivity.tabLayout = activityMainBinding.tabLayout;
                    mainActivity.viewPager = activityMainBinding.viewPager;
                    MainActivity.colorRecyclerView = activityMainBinding.colorRecyclerView;
                    mainActivity.stickerRecyclerView = activityMainBinding.stickerRecyclerView;
                    mainActivity.effectsPanel = activityMainBinding.effectsPanel;
                    mainActivity.closeButton = activityMainBinding.closeButton;
                    MainActivity.primaryStickerView = activityMainBinding.primaryStickerView;
                    MainActivity.secondaryStickerView = activityMainBinding.secondaryStickerView;
                    MainActivity.currentStickerView = activityMainBinding.currentStickerView;
                    MainActivity.imageContainer = activityMainBinding.imageContainer;
                    MainActivity.canvasContainer = activityMainBinding.canvasContainer;
                    mainActivity.tabBarLayout = activityMainBinding.tabBarLayout;
                    mainActivity.effectsLayout = activityMainBinding.effectsLayout;
                    mainActivity.opacityIcon = activityMainBinding.image1;
                    MainActivity.bgPanel = activityMainBinding.bgPanel;
                    MainActivity.toolsPanel = activityMainBinding.toolsPanel;
                    MainActivity.headerLayout = activityMainBinding.headerLayout;
                    MainActivity.bgTabLayout = activityMainBinding.bgTabLayout;
                    MainActivity.bgTabBottomLayout = activityMainBinding.bgTabBottomLayout;
                    MainActivity.bgSearchLayout = activityMainBinding.bgSearchLayout;
                    mainActivity.fontLayout = activityMainBinding.fontLayout;
                    mainActivity.stickerLayout = activityMainBinding.stickerLayout;
                    mainActivity.flipLayout = activityMainBinding.flipLayout;
                    mainActivity.editLayoutA = activityMainBinding.editLayoutA;
                    mainActivity.editLayoutB = activityMainBinding.editLayoutB;
                    mainActivity.colorPanel = activityMainBinding.colorPanel;
                    mainActivity.fontPanel = activityMainBinding.fontPanel;
                    mainActivity.opacityPanel = activityMainBinding.opacityPanel;
                    // The same binding is read again under another local name; this only groups
                    // the assignments.
                    ActivityMainBinding iconsBinding = mainActivity.binding;
                    mainActivity.brightIcon = iconsBinding.brightIcon;
                    mainActivity.flipIcon = iconsBinding.flipIcon;
                    mainActivity.effectsIcon = iconsBinding.effectsIcon;
                    mainActivity.opacityLabel = iconsBinding.opacityLabel;
                    mainActivity.brightnessLabel = iconsBinding.brightnessLabel;
                    mainActivity.flipLabel = iconsBinding.flipLabel;
                    mainActivity.effectsLabel = iconsBinding.effectsLabel;
                    mainActivity.rotatePanel = iconsBinding.rotatePanel;
                    mainActivity.textPanel = iconsBinding.textPanel;
                    mainActivity.stickerPanel = iconsBinding.stickerPanel;
                    mainActivity.filterPanel = iconsBinding.filterPanel;
                    mainActivity.backgroundPanel = iconsBinding.backgroundPanel;
                    mainActivity.opacityLayout = iconsBinding.opacityLayout;
                    mainActivity.brightnessLayout = iconsBinding.brightnessLayout;
                    mainActivity.editLayout = iconsBinding.editLayout;
                    mainActivity.editPanel = iconsBinding.editPanel;
                    mainActivity.colorLayout = iconsBinding.colorLayout;
                    mainActivity.recyclerView = iconsBinding.recyclerView;
                    mainActivity.doneButton = iconsBinding.doneButton;
                    mainActivity.colorPicker = iconsBinding.previewTextcolor;
                    MainActivity.mainMenuLayout = iconsBinding.mainMenuLayout;
                    mainActivity.toolsRow1 = iconsBinding.closeFonts;
                    mainActivity.toolsRow2 = iconsBinding.delClkText;
                    mainActivity.toolsRow3 = iconsBinding.textSticker;
                    // Same binding once more, for the image views, buttons, seek bars and ad
                    // frame.
                    ActivityMainBinding controlsBinding = mainActivity.binding;
                    MainActivity.originalImageView = controlsBinding.originalImageView;
                    mainActivity.previewLayout = controlsBinding.previewLayout;
                    MainActivity.resultImageView = controlsBinding.resultImageView;
                    mainActivity.backgroundButton = controlsBinding.backgroundButton;
                    mainActivity.editButton = controlsBinding.editButton;
                    mainActivity.shapeButton = controlsBinding.shapeButton;
                    MainActivity.titleText = controlsBinding.titleText;
                    MainActivity.bottomToolsLayout = controlsBinding.bottomToolsLayout;
                    mainActivity.brightnessPanel = controlsBinding.brightnessPanel;
                    mainActivity.brightnessSeekBar = controlsBinding.brightnessSeekBar;
                    mainActivity.flipPanel = controlsBinding.flipPanel;
                    mainActivity.opacitySeekBar = controlsBinding.opacitySeekBar;
                    mainActivity.adFrame = controlsBinding.adFrame;
                } catch (Exception exception2) {
                    // A failure part way through leaves every field after the failing line
                    // unassigned, while the dialog stays shown.
                    Log.e("Bgchanger", "An error occurred", exception2);
                }
        }
    }
}
