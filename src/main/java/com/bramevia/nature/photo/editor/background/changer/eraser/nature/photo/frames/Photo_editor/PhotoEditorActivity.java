/*
 * Runs the main photo-editing screen: it wires the tool strip, the adjust list, the sticker
 * handles and the editor canvas, shows a banner when the checks pass, and opens the overlay,
 * filter and share screens, sometimes after an interstitial. Edited images come back as file paths
 * saved in shared preferences, either through the launching intent or through onActivityResult,
 * and Glide loads each one into an ImageLoadTarget with its own mode number. The currentState
 * field records which panel is open. Closing a panel hides it, slides the tool strip back,
 * restores the save controls, re-anchors the zoom layout, resets the state to 1 and schedules a
 * delayed refresh. Undo and redo move historyIndex through the editor's bitmapHistory, and the
 * static helpers write bitmaps as JPEG files and return their paths.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.gallery.StickerTouchListener;
import app.gallery.TemplateCategory;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyApplication;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.Editor.PhotoEditorView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Sharing_act;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.SplashScreenActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.AppServiceCallbacks;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MultiCallbackHelper;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ActionClickListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MultiCallbackHandler;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.AppOpenAdManager;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.NetUtils;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.InterstitialLoadCallback;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MediaScanCallback;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.TemplateCardSource;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.GlobalLayoutDispatcher;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.EditorTouchListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.d_2;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


import base.AppBaseActivity;

import popup.ExitPopup;

import editing.EditorHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.UUID;

import config.AppFlags;

import icons.ActionIcon;

import com.bumptech.glide.request.RequestOptions;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.wysaid.nativePort.CGENativeLibrary;

import app.editor.ui.TextEditorFragment;
import app.editor.ui.ToolHost;
import editor.AdjustListener;
import app.editor.ui.Margins;
import app.editor.ui.ToolAdapter;
import app.editor.ui.SeekBarListener;
import app.editor.ui.ActivityHolder;
import app.editor.ui.ToolbarClickListener;
import app.editor.ui.EditorStickerCallbacks;
import app.editor.ui.ImageLoadTarget;
import app.editor.ui.EditorStartAction;
import app.editor.ui.AnimationEndHandler;
import app.editor.ui.EditorBitmapTask;

import app.tasks.TaskRunnable;

/**
 * Serves as the click listener for the panel close and save buttons and for undo/redo. It is also
 * passed as the listener to the tools adapter, the adjust adapter and several helper listeners
 * that are built with a reference to this activity.
 */
public class PhotoEditorActivity extends AppBaseActivity implements View.OnClickListener, ToolHost, AdjustListener {




    /**
     * slideDownAnimation is one shared instance whose listener is replaced on each slideDown call,
     * while slideUpAnimation is reloaded on every slideUp call. The two save animations are bounce
     * animations whose end listeners are attached in initViews.
     */
    public Animation slideUpAnimation,slideDownAnimation,saveAdjustAnimation,saveStickerAnimation;
    public ImageView compareAdjustView,addStickerButton;
    public PhotoEditorView editorView;
    public EditorHelper editorHelper;
    public RecyclerView adjustRecyclerView,toolsRecyclerView;
    public RelativeLayout saveStickerLayout;
    public ZoomLayout zoomLayout;
    /**
     * Static, so it holds the progress view found by the most recently initialised instance.
     * setProgressVisible shows and hides it.
     */
    public static RelativeLayout progressLayout;
    public RelativeLayout toolbar, textLayout,saveTextLayout;
    public TextView addTextButton;
    public SeekBar stickerAlphaSeekBar;
    public DegreeSeekBar adjustSeekBar;
    public TextView opacityText;
    public ConstraintLayout saveControlLayout,confirmAdjustLayout;
    public TemplateCardSource adjustAdapter;
    public ConstraintLayout adjustLayout,stickerLayout;
    public ConstraintLayout rootLayout;
    public Guideline mainGuideline;
    public LinearLayout stickerListWrapper;
    /**
     * imageFileName is written by saveBitmapToEditFrame. dataFrom comes from the "datafrom" intent
     * extra, can be null when that extra is absent, and is forwarded unchanged to the share
     * screen.
     */
    public String imageFileName,dataFrom;

    public final ToolAdapter toolsAdapter;
    public final EditorTouchListener compareTouchListener;

    public final MyApplication myApplication;
    public AdView adView;
    public FrameLayout bannerContainer;
    public RelativeLayout adLayout;
    public ExitPopup exitPopup;
    public SharedPreferences.Editor preferencesEditor;
    public TextEditorFragment adHelper;
    /**
     * Starts at 1, which is the plain tool-strip state. Panel teardown always sets it back to 1.
     * When it is 0, onBackPressed ignores the back press entirely.
     */
    public int currentState = 1;


    /**
     * Runs before onCreate, so no views exist yet. Only the adapter data and the helpers that need
     * just this reference are built here.
     */
    public PhotoEditorActivity() {
        compareTouchListener = new EditorTouchListener(4,this);
        myApplication = MyApplication.getInstance() ;

        this.toolsAdapter = new ToolAdapter();
        ArrayList<Margins> toolItems = new ArrayList<>();
        // The adapter holds this same list object, so items added below appear in the adapter
        // without copying. List order is the order of the horizontal tool strip.
        toolsAdapter.items = toolItems;

        // Position 0 is the first entry added below, the crop tool. The third Margins argument is
        // passed through as given.
        toolsAdapter.selectedPosition = 0;
        toolsAdapter.listener = this;
        try {

            toolItems.add(new Margins(R.string.crop, R.drawable.crop_image, 5));
            toolItems.add(new Margins(R.string.adjust, R.drawable.adjustmnt_image, 7));
            toolItems.add(new Margins(R.string.filter, R.drawable.filter_image, 3));
            toolItems.add(new Margins(R.string.overlay, R.drawable.overlay_image, 4));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_photo_editor);
            Intent intent = getIntent();
            dataFrom=intent.getStringExtra("datafrom");


            try {
                initViews();

            } catch (Exception e) {
                e.printStackTrace();
            }



            // The ad container views are looked up here, outside initViews. loadBannerAd reads
            // bannerContainer, so these lookups must come first.
            adLayout = findViewById(R.id.ad_lay);
            bannerContainer = findViewById(R.id.add_bannerlayout);

            // The banner loads only when a network is available, myApplication exists and reports
            // consent, and the purchase flag is off. In every other case the ad area is set to
            // GONE, so it takes no layout space.
            if (NetUtils.isNetworkAvailable(this)) {
                if (myApplication!=null && myApplication.getConsentStatus() && !AppFlags.isPurchased) {
                    loadBannerAd();
                    adLayout.setVisibility(View.VISIBLE);
                } else
                {
                    adLayout.setVisibility(View.GONE);
                }
            }else{
                adLayout.setVisibility(View.GONE);
            }

            // If either slide animation fails to load, onCreate returns here. That skips all the
            // setup below, including the recycler adapters and the editor helper.
            try {
                slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.slide_out_down);
                slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.swing);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }


            // Touching the native class loads the CGE library; load it directly if that fails.
            try {
                // Calling into CGENativeLibrary forces it to initialise. No image loader is set.
                CGENativeLibrary.setLoadImageCallback(null, null);
            } catch (UnsatisfiedLinkError e) {
                try {
                    System.loadLibrary("CGE");
                    CGENativeLibrary.setLoadImageCallback(null, null);
                } catch (UnsatisfiedLinkError | Exception e2) {
                    e2.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Applied only below API 26. With SOFT_INPUT_ADJUST_NOTHING the window is neither
            // resized nor panned when the keyboard opens.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }

            toolsRecyclerView.setAdapter(toolsAdapter);
            toolsRecyclerView.setHasFixedSize(true);

            // Orientation 0 is LinearLayoutManager.HORIZONTAL and the third argument turns off
            // reverse layout. Both lists therefore scroll sideways from the start.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
            toolsRecyclerView.setLayoutManager(layoutManager);

            LinearLayoutManager adjustRvLinearLayoutManager = new LinearLayoutManager(this, 0, false);
            adjustRecyclerView.setLayoutManager(adjustRvLinearLayoutManager);
            adjustRecyclerView.setHasFixedSize(true);
            // Uses the application context and this activity. The activity is its
            // AdjustListener-side callback target.
            adjustAdapter = new TemplateCardSource(getApplicationContext(), this);
            adjustRecyclerView.setAdapter(adjustAdapter);


            // The first helper only collects the editor view and its GL surface. A second helper
            // copies both with explicit casts, gets fresh empty addedViews and redoViews lists,
            // and becomes editorHelper.
            EditorHelper views = new EditorHelper();
            views.photoEditorView = editorView;
            editorView.getBrushDrawingView();
            views.glSurfaceView = editorView.getGLSurfaceView();
            EditorHelper holder = new EditorHelper();
            holder.photoEditorView = (PhotoEditorView) views.photoEditorView;
            holder.glSurfaceView = (org.wysaid.view.ImageGLSurfaceView) views.glSurfaceView;
            holder.addedViews = new ArrayList<>();
            holder.redoViews = new ArrayList<>();
            editorHelper = holder;

            // Each time the screen is created, the stored keyboard height in the APP_EDITOR
            // preferences is reset to 0. apply writes it asynchronously.
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("APP_EDITOR",Context.MODE_PRIVATE).edit();
            editor.putInt("height_of_keyboard",0);
            editor.apply();

            // The popup gets an ActivityHolder for this activity in its observer list. onPause and
            // onResume later detach and reattach it from this activity's content view.
            exitPopup = new ExitPopup(PhotoEditorActivity.this);
            exitPopup.observers.add(new ActivityHolder(this));


            // Only the "done" message triggers a load. The path is read from the "sendtoedit" key
            // in the default preferences.
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String message1 = extras.getString("MESSAGE");
                if (message1.equals("done")) {
                    try
                    {
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                        final String backPath = prefs.getString("sendtoedit", null);
                        // skipMemoryCache(true) makes Glide decode the file again instead of
                        // reusing a cached bitmap for the same path. override(1000, 1000) sets the
                        // requested target size. The result goes to ImageLoadTarget mode 3.
                        RequestBuilder request = ((RequestBuilder) Glide.with(getApplicationContext()).asBitmap().skipMemoryCache(true)).load(backPath).apply(new RequestOptions().override(1000, 1000));
                        request.into(new ImageLoadTarget(this, 3));

                    }
                    catch (Exception e1)
                    {
                        e1.printStackTrace();

                    }


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    /**
     * Posting on editorView's queue runs DelayedRunnable(4, this) on the UI thread 300 ms later,
     * after the panel hide and show calls have started. Every panel-close path calls this last.
     */
    public final void scheduleEditorRefresh() {
        try {
            editorView.postDelayed(new runners.DelayedRunnable(4,this), 300);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Binds views and listeners in one try block. An exception at any lookup stops every later
     * binding, and those fields stay null.
     */
    public final void initViews() {



        try {
            PhotoEditorActivity.progressLayout = findViewById(R.id.activity_main_progress);
            stickerListWrapper = findViewById(R.id.linear_layout_wrapper_sticker_list);
            editorView = findViewById(R.id.photo_editor_view);
            // The editor canvas starts hidden and is not made visible anywhere in this method.
            editorView.setVisibility(View.INVISIBLE);
            toolsRecyclerView = findViewById(R.id.recycler_view_tools);
            TextView tvOkTxt = findViewById(R.id.oktext);
            Guideline guideline = findViewById(R.id.guidelinePaint);
            mainGuideline = findViewById(R.id.guideline);
            adjustRecyclerView = findViewById(R.id.recycler_view_adjust);
            rootLayout = findViewById(R.id.constraint_layout_root_view);
            adjustLayout = findViewById(R.id.constraint_layout_adjust);
            stickerLayout = findViewById(R.id.constraint_layout_sticker);
            ViewPager stickerViewPager = (ViewPager) findViewById(R.id.stickerViewpaper);
            saveStickerLayout = (RelativeLayout) findViewById(R.id.relativeLayoutSaveSticker);
            saveTextLayout = (RelativeLayout) findViewById(R.id.relativeLayoutSaveText);
            stickerAlphaSeekBar = (SeekBar) findViewById(R.id.seekbarStickerAlpha);
            opacityText = (TextView) findViewById(R.id.opacitytxt);
            // The sticker opacity controls start hidden. The sticker branch of onBackPressed hides
            // them again when that panel closes.
            stickerAlphaSeekBar.setVisibility(View.GONE);
            opacityText.setVisibility(View.GONE);

            zoomLayout = (ZoomLayout) findViewById(R.id.relative_layout_wrapper_photo);
            zoomLayout.setOnTouchListener(new StickerTouchListener(3));


            LinearLayout saveFinalView = (LinearLayout) findViewById(R.id.imageViewSaveFinal);
            saveControlLayout = (ConstraintLayout) findViewById(R.id.constraint_save_control);
            confirmAdjustLayout = findViewById(R.id.constraint_layout_confirm_adjust);


            // There are three separate bounce instances because an Animation holds one listener
            // and setAnimationListener replaces it. Each instance carries its own
            // AnimationEndHandler index: 0 for save-final, 1 for save-adjust, 2 for save-sticker.
            Animation btnBounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
            saveAdjustAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
            saveStickerAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);

            btnBounceAnimation.setAnimationListener(new AnimationEndHandler(this,0));
            saveAdjustAnimation.setAnimationListener(new AnimationEndHandler(this,1));
            saveStickerAnimation.setAnimationListener(new AnimationEndHandler(this,2));

            // The final-save button is handed its own bounce animation. ActionClickListener with
            // code 7 receives the button and that animation.
            saveFinalView.setOnClickListener(new ActionClickListener(saveFinalView,7,btnBounceAnimation));
            toolbar = (RelativeLayout) findViewById(R.id.toolbar);

            // The compare view is hidden at start and is hidden again when the adjust panel closes
            // in onBackPressed. Touches on it go to compareTouchListener, which was built in the
            // constructor.
            compareAdjustView =  findViewById(R.id.image_view_compare_adjust);
            compareAdjustView.setOnTouchListener(compareTouchListener);
            compareAdjustView.setVisibility(View.GONE);


            // Three toolbar buttons share ToolbarClickListener, told apart by index: 0 for exit, 1
            // for add sticker, 2 for add text.
            findViewById(R.id.image_view_exit).setOnClickListener(new ToolbarClickListener(this,0));
            stickerAlphaSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
            addStickerButton = (ImageView) findViewById(R.id.imageViewAddSticker);
            addStickerButton.setVisibility(View.GONE);
            addStickerButton.setOnClickListener(new ToolbarClickListener(this,1));


            addTextButton = (TextView) findViewById(R.id.addNewText);
            textLayout = (RelativeLayout) findViewById(R.id.relativeLayoutText);

            addTextButton.setOnClickListener(new ToolbarClickListener(this,2));



            // The colours are set first and refresh is called after them. Scroll changes go to
            // ScrollingListener(16, this).
            adjustSeekBar = findViewById(R.id.seekbarAdjust);
            final Resources adjustSbRes = getResources();
            adjustSeekBar.setCenterTextColor(adjustSbRes.getColor(R.color.mainColor));
            adjustSeekBar.setTextColor(adjustSbRes.getColor(R.color.iconColor));
            adjustSeekBar.setPointColor(adjustSbRes.getColor(R.color.iconColor));
            adjustSeekBar.refresh();
            adjustSeekBar.setScrollingListener(new seekbar.ScrollingListener(16,this));


            // Six handle icons are built for the selected sticker. The resize and rotate icons
            // each get their own MultiCallbackHelper(15).
            ActionIcon deleteIcon = new ActionIcon(ContextCompat.getDrawable(this, R.drawable.ic_outline_close));
            deleteIcon.setAction(new sticker.CloseAction());

            ActionIcon resizeIcon = new ActionIcon(ContextCompat.getDrawable(this, R.drawable.ic_outline_scale));
            resizeIcon.setAction(new MultiCallbackHelper(15));

            ActionIcon flipIcon = new ActionIcon(ContextCompat.getDrawable(this, R.drawable.ic_outline_flip));
            flipIcon.setAction(new AppServiceCallbacks());

            ActionIcon rotateIcon = new ActionIcon(ContextCompat.getDrawable(this, R.drawable.ic_outline_rotate));
            rotateIcon.setAction(new MultiCallbackHelper(15));

            ActionIcon editIcon = new ActionIcon(ContextCompat.getDrawable(this, R.drawable.ic_outline_edit));
            editIcon.setAction(new com.android.volley.toolbox.f_2(15));

            ActionIcon centerIcon = new ActionIcon(ContextCompat.getDrawable(this, R.drawable.ic_outline_center));
            centerIcon.setAction(new MultiCallbackHandler());

            // The list order given to the editor (delete, resize, flip, edit, rotate, center)
            // differs from the order the icons were created, with edit placed before rotate.
            editorView.setIcons(Arrays.asList(deleteIcon, resizeIcon, flipIcon, editIcon, rotateIcon, centerIcon));
            editorView.setBackgroundColor(Color.BLACK);
            // The editor starts unlocked. The text and empty-sticker close paths later lock it
            // with setLocked(true).
            editorView.setLocked(false);
            editorView.constrained = true;
            editorView.postInvalidate();
            editorView.stickerOperationListener = new EditorStickerCallbacks(this);

            Display display = this.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);




        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * resultCode -1 is Activity.RESULT_OK, so cancelled results are ignored. Each request code
     * then needs the "done" MESSAGE extra before it reads a stored path.
     */
    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            // Code 900 is the filter screen started by openTool case 2. It proceeds only when
            // d_2.a is non-null, reads "filterbit" from the default preferences, and loads the
            // image into ImageLoadTarget mode 0.
            if (requestCode == 900) {
                if (data != null) {
                    String message2 = data.getStringExtra("MESSAGE");
                    if (message2.equals("done"))
                    {
                        try
                        {
                            if (d_2.a != null)
                            {
                                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                                final String backPath = prefs.getString("filterbit", null);

                                RequestBuilder request = Glide.with(this).load(backPath);
                                request.into(new ImageLoadTarget(this, 0));
                            }

                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();

                        }

                    }
                }
            }
            // Code 700 is the overlay screen started by openTool case 1. It has the same d_2.a
            // check, reads "overlaybit", and uses ImageLoadTarget mode 1.
            if (requestCode == 700) {
                if (data != null) {
                    String message2 = data.getStringExtra("MESSAGE");
                    if (message2.equals("done"))
                    {
                        try
                        {
                            if (d_2.a != null)
                            {
                                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                                final String backPath = prefs.getString("overlaybit", null);

                                RequestBuilder request = Glide.with(this).load(backPath);
                                request.into(new ImageLoadTarget(this, 1));
                            }

                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();

                        }

                    }
                }
            }
            // Code 600 has no d_2.a check. It reads "croppagebit" from the "sharedPrefFile"
            // preferences instead of the default ones (mode 0 is MODE_PRIVATE) and uses
            // ImageLoadTarget mode 2.
            if (requestCode == 600) {
                if (data != null) {
                    String message2 = data.getStringExtra("MESSAGE");
                    if (message2.equals("done"))
                    {
                        try
                        {
                            SharedPreferences prefs = getSharedPreferences("sharedPrefFile", 0);
                            final String backPath = prefs.getString("croppagebit", null);

                            RequestBuilder request = Glide.with(this).load(backPath);
                            request.into(new ImageLoadTarget(this, 2));

                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();

                        }

                    }
                }
            }
        }
    }
    /**
     * The switch picks the teardown for the panel in currentState. Arrow cases do not fall
     * through, so each state runs exactly one branch.
     */
    @Override
    public final void onBackPressed() {
        if (!(this.currentState == 0)) {
            try {
                // 2: text, 6: sticker, 7: adjust; the other tool states close the editor.
                switch (this.currentState) {
                    case 1, 3, 4, 5 -> finish();
                    // Closing the text panel clears any stickers still on the editor, hides the
                    // text layouts, restores the tool strip and locks the editor. It then
                    // re-anchors the zoom layout, returns to state 1 and schedules the delayed
                    // refresh.
                    case 2 -> {
                        try {
                            if (!this.editorView.getStickers().isEmpty()) {
                                this.editorView.getStickers().clear();
                                this.editorView.setHandlingSticker(null);
                            }
                            this.slideDown(this.saveTextLayout);
                            this.textLayout.setVisibility(View.GONE);
                            this.editorView.setHandlingSticker(null);
                            this.slideUp(this.toolsRecyclerView);
                            this.editorView.setLocked(true);
                            this.showSaveControls();
                            this.applyEditorConstraints();
                            this.currentState = 1;
                            this.scheduleEditorRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Closing the adjust panel fades the toolbar back in and resets the filter
                    // effect on the helper's editor view. That reset has its own catch, so a
                    // failure there does not stop the panel from closing.
                    case 7 -> {
                        try {
                            Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
                            this.toolbar.startAnimation(fadeIn);
                            this.toolbar.setVisibility(View.VISIBLE);
                            EditorHelper helper = this.editorHelper;
                            PhotoEditorView filterView = helper.photoEditorView;
                            try {
                                filterView.setFilterEffect("");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            this.compareAdjustView.setVisibility(View.GONE);
                            this.slideDown(this.adjustLayout);
                            this.slideUp(this.toolsRecyclerView);
                            this.showSaveControls();
                            this.applyEditorConstraints();
                            this.currentState = 1;
                            this.scheduleEditorRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Closing the sticker panel clears any stickers and hides the panel and its
                    // opacity controls, and both branches of the button-visibility check run the
                    // same steps. With no stickers present, it also hides the add button and locks
                    // the editor. The shared tail after the if/else then runs in every case.
                    case 6 -> {
                        try {
                            if (!this.editorView.getStickers().isEmpty()) {
                                if (this.addStickerButton.getVisibility() != View.VISIBLE) {
                                    this.editorView.getStickers().clear();
                                    this.stickerLayout.setVisibility(View.GONE);
                                    this.opacityText.setVisibility(View.GONE);
                                    this.stickerAlphaSeekBar.setVisibility(View.GONE);
                                    this.slideUp(this.toolsRecyclerView);
                                    this.slideDown(this.stickerLayout);
                                    this.editorView.setHandlingSticker(null);
                                    this.stickerListWrapper.setVisibility(View.GONE);
                                    this.currentState = 1;
                                } else {
                                    this.editorView.getStickers().clear();
                                    this.stickerLayout.setVisibility(View.GONE);
                                    this.opacityText.setVisibility(View.GONE);
                                    this.stickerAlphaSeekBar.setVisibility(View.GONE);
                                    this.slideUp(this.toolsRecyclerView);
                                    this.slideDown(this.stickerLayout);
                                    this.editorView.setHandlingSticker(null);
                                    this.stickerListWrapper.setVisibility(View.GONE);
                                    this.currentState = 1;
                                }
                            } else {
                                this.stickerListWrapper.setVisibility(View.GONE);
                                this.slideUp(this.toolsRecyclerView);
                                this.slideDown(this.stickerLayout);
                                this.addStickerButton.setVisibility(View.GONE);
                                this.editorView.setHandlingSticker(null);
                                this.editorView.setLocked(true);
                                this.currentState = 1;
                            }
                            this.stickerListWrapper.setVisibility(View.GONE);
                            this.currentState = 1;
                            this.showSaveControls();
                            this.saveStickerLayout.setVisibility(View.GONE);
                            this.applyEditorConstraints();
                            this.scheduleEditorRefresh();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Any state not listed, including values above 7, falls to the platform back
                    // handling.
                    default -> super.onBackPressed();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * The three close buttons restore the toolbar and save controls, then call onBackPressed. That
     * call does the panel-specific teardown chosen by currentState.
     */
    @SuppressLint("NonConstantResourceId")
    @Override public void onClick(View v) {
        int id = v.getId();
        try {

            if (id == R.id.image_view_close_adjust || id == R.id.closeSticker || id == R.id.image_view_close_text) {

                    Animation animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
                    toolbar.startAnimation(animFadeIn);
                    toolbar.setVisibility(View.VISIBLE);
                    showSaveControls();

                onBackPressed();
            } else {
                // Save-adjust and save-sticker only start their bounce animations here. Any
                // further work is left to the AnimationEndHandler attached to each one in
                // initViews.
                if (id == R.id.image_view_save_adjust) {

                        Animation animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
                        toolbar.startAnimation(animFadeIn);
                        toolbar.setVisibility(View.VISIBLE);
                        findViewById(R.id.image_view_save_adjust).startAnimation(saveAdjustAnimation);

                } else if (id == R.id.saveSticker) {
                        findViewById(R.id.saveSticker).startAnimation(saveStickerAnimation);
                } else if (id == R.id.image_view_save_text) {
                    // The editor is locked with no sticker selected before the bitmap task starts.
                    // EditorBitmapTask mode 2 runs only when at least one sticker exists;
                    // otherwise the text panel just closes.
                    editorView.setHandlingSticker(null);
                    editorView.setLocked(true);
                    saveTextLayout.setVisibility(View.GONE);
                    if (!editorView.getStickers().isEmpty()) {

                        EditorBitmapTask task = new EditorBitmapTask(this, 2);
                        task.execute();

                    }
                    applyEditorConstraints();
                    slideDown(textLayout);
                    slideUp(toolsRecyclerView);
                    showSaveControls();
                    scheduleEditorRefresh();
                    currentState = 1;
                }
                else if (id == R.id.imageViewRedo) {
                    // Redo is allowed only while a later entry exists. For example, with 3 entries
                    // and index 1, the pre-increment sets index to 2 before the get and shows
                    // entry 2. At index 2 nothing happens.
                    if (editorView.historyIndex + 1 < editorView.bitmapHistory.size()) {
                        editorView.setImageSourceUndoRedo((Bitmap) editorView.bitmapHistory.get(++editorView.historyIndex));
                    }
                }
                else if (id == R.id.imageViewUndo) {
                    int index = editorView.historyIndex;
                    // Undo stops at the first entry. Index 1 becomes 0 and shows entry 0, while
                    // index 0 does nothing.
                    if (index > 0) {
                        editorView.historyIndex = index - 1;
                        editorView.setImageSourceUndoRedo((Bitmap) editorView.bitmapHistory.get(editorView.historyIndex));
                    }
                }


            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * The view is set to GONE before the animation starts. Because slideDownAnimation is shared,
     * each call replaces the listener from the previous call.
     */
    public void slideDown(View view) {
        try {
            view.setVisibility(View.GONE);
            view.startAnimation(slideDownAnimation);
            slideDownAnimation.setAnimationListener(new anim.AnimationListenerAdapter(2));

        } catch (Exception e) {
            e.printStackTrace();

        }
    }



    /**
     * Shows the view with the slide-up animation.
     */
    public void slideUp(View view) {
        // A new slide-up animation is loaded on every call, so each view gets its own instance
        // with its own AnimationListenerAdapter(1).
        try {
            view.setVisibility(View.VISIBLE);
            slideUpAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.slide_up);
            view.startAnimation(slideUpAnimation);
            slideUpAnimation.setAnimationListener(new anim.AnimationListenerAdapter(1));


        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Builds an anchored adaptive banner sized to the container width in dp. The container is
     * added to the layout before loadAd is called.
     */
    public final void loadBannerAd() {


        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.collapsible));

        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // During onCreate the container has usually not been laid out yet, so its width is 0 and
        // the screen width is used. For example, 1080 px at density 2.625 gives (int) 411.4 = 411
        // dp.
        float adWidthPixels = bannerContainer.getWidth();

        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        // The network extras ask for a collapsible banner anchored at the bottom. Each request
        // gets a new random UUID as its collapsible request id.
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        extras.putString("collapsible_request_id",
                UUID.randomUUID().toString());

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        AdRequest request = builder.build();
        // This measures only the byte length of the extras bundle's string form, for the debug
        // log. It has no effect on the request.
        int requestSize = extras.toString().getBytes().length;
        Log.d("BundleSize", "Size of bundle8: " + requestSize + " bytes");
        bannerContainer.addView(adView);
        adView.loadAd(request);


    }

    /**
     * The built request is stored in the static SplashScreenActivity field before loading.
     * InterstitialLoadCallback(4) receives the load result.
     */
    public final void loadInterstitialAd() {

        try{
            AdRequest.Builder builder = new AdRequest.Builder();
            SplashScreenActivity.interstitialRequest = builder.build();
            InterstitialAd.load(this, getString(R.string.intertitial_id), SplashScreenActivity.interstitialRequest, new InterstitialLoadCallback(4));

        }catch(Exception exception){
            exception.printStackTrace();
        }

    }

    public final void showSaveControls() {
        saveControlLayout.setVisibility(View.VISIBLE);
        confirmAdjustLayout.setVisibility(View.GONE);

    }

    /**
     * ConstraintSet side constants are LEFT 1, RIGHT 2, TOP 3 and BOTTOM 4. The zoom layout is
     * pinned to the root's left and right edges, and its bottom is tied to the top of
     * mainGuideline.
     */
    public final void applyEditorConstraints() {
        try {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);
            constraintSet.connect(zoomLayout.getId(),1,rootLayout.getId(),1);
            constraintSet.connect(zoomLayout.getId(),4,mainGuideline.getId(),3);
            constraintSet.connect(zoomLayout.getId(),2,rootLayout.getId(),2);
            // applyTo writes the constraints into the root's children. requestLayout then makes
            // the new anchoring take effect on the next layout pass.
            constraintSet.applyTo(rootLayout);
            rootLayout.setConstraintSet(null);
            rootLayout.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Dismisses the exit popup before the activity leaves the foreground. Any exception here is
     * swallowed without logging.
     */
    @Override public final void onPause() {
        super.onPause();
        try {
            ExitPopup popup = this.exitPopup;
            Object[] args = new Object[0];
            TemplateCategory.logArgs(args);
            popup.popupView.getViewTreeObserver().removeOnGlobalLayoutListener(new GlobalLayoutDispatcher(2, popup));
            popup.dismiss();
        } catch (Exception e) {
        }
    }
    /**
     * Reattaches the popup to this activity's content view. post defers TaskRunnable(2, popup)
     * until the UI thread's queue reaches it, after resume has finished.
     */
    @Override public final void onResume() {
        super.onResume();
        try {
            ExitPopup popup = this.exitPopup;
            Object[] args = new Object[0];
            TemplateCategory.logArgs(args);

            View contentView = popup.activity.findViewById(android.R.id.content);
            popup.parentView = contentView;
            if (contentView != null) {
                contentView.post(new TaskRunnable(2, popup));
            }

            // When purchased, the banner area is hidden. Otherwise the isAdShowing flag, which
            // openToolWithAd sets to true when it shows an interstitial, is cleared.
            if (AppFlags.isPurchased) {
                this.adLayout.setVisibility(View.GONE);
            } else {
                AppOpenAdManager.isAdShowing = false;
            }
        } catch (Exception e) {
        }
    }

    /**
     * While progress is shown, FLAG_NOT_TOUCHABLE makes the whole window ignore touches. A later
     * call with false is therefore required, and every openTool branch makes that call before it
     * navigates.
     */
    public final void setProgressVisible(boolean isVisible) {
        try{
            if (isVisible)
            {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                PhotoEditorActivity.progressLayout.setVisibility(View.VISIBLE);
            }
            else {

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                PhotoEditorActivity.progressLayout.setVisibility(View.GONE);
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * The fragment's listener is a new EditorStickerCallbacks instance, separate from the one
     * given to the editor view in initViews. Any exception is only logged, leaving adHelper
     * unchanged.
     */
    public final void initAdHelper() {
        try{
            TextEditorFragment helper = TextEditorFragment.newInstance(this);
            this.adHelper = helper;
            helper.listener = new EditorStickerCallbacks(this);

        }catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Writes the bitmap to the app's private files directory under "editframe", at full JPEG
     * quality, for example ".../files/editframe/Image-42.jpg". The name number ranges from 0 to
     * 9999, and an existing file with that name is deleted and replaced. A write error is only
     * logged, and the path is still returned.
     */
    public static String saveBitmapToEditFrame(PhotoEditorActivity activity, Bitmap bitmap) {
        File imagePath = new File(new StringBuilder().append(activity.getFilesDir().getAbsolutePath()).append(File.separator).append("editframe").toString());
        File f;
        FileOutputStream fos;
        if (!imagePath.exists()) {
            imagePath.mkdirs();
        }

        Random random = new Random();
        int n = random.nextInt(10000);
        // The chosen name is stored on the activity as well as being part of the returned path.
        activity.imageFileName = new StringBuilder().append("Image-").append(n).append(".jpg").toString();
        f = new File(imagePath, activity.imageFileName);
        if (f.exists()) {
            f.delete();
        }

        try {
            fos = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        MediaScannerConnection.scanFile(activity, new String[]{f.toString()}, null, new MediaScanCallback(8));
        return f.getAbsolutePath();
    }

    // Saves the bitmap to the public Pictures folder
    public static String saveBitmapToGallery(PhotoEditorActivity activity, Bitmap bitmap) {
        // Uses the shared Pictures directory, which needs storage access on the platform versions
        // where that applies. mkdirs returning false is ignored; the write error that follows is
        // logged and null is returned, so no path to a missing file is handed on.
        String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        String separator = File.separator;
        String folderPath = new StringBuilder().append(picturesPath).append(separator).append("Nature photo editor").append(separator).append("Creations").toString();
        File file = new File(folderPath);
        file.mkdirs();
        // The number is redrawn until the name is not already in the folder, so an existing
        // creation is not overwritten.
        int randomNumber = (new Random()).nextInt(10000);
        String fileName = new StringBuilder().append("Image-").append(randomNumber).append(".jpg").toString();
        File imageFile = new File(file, fileName);
        while (imageFile.exists()) {
            randomNumber = (new Random()).nextInt(10000);
            fileName = new StringBuilder().append("Image-").append(randomNumber).append(".jpg").toString();
            imageFile = new File(file, fileName);
        }

        try {
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            imageFile.delete();
            return null;
        }

        // Passing the saved file to MediaScannerConnection adds it to the media store.
        // MediaScanCallback(9) is notified when the scan finishes.
        MediaScannerConnection.scanFile(activity, new String[]{imageFile.toString()}, null, new MediaScanCallback(9));
        return imageFile.getAbsolutePath();
    }
    /**
     * Decides whether an interstitial comes before the tool opens. Purchased users, and users
     * without consent or without an application instance, go straight to openTool.
     */
    public static void openToolWithAd(PhotoEditorActivity activity, int tool, String path) {
        try {
            if (!AppFlags.isPurchased) {
                MyApplication appHelper = activity.myApplication;
                if (appHelper != null && appHelper.getConsentStatus()) {
                    InterstitialAd interstitialAd = SplashScreenActivity.interstitialAd;
                    // The callback is attached only when an ad exists. It carries the tool and
                    // path so EditorStartAction has them when the ad's full-screen events arrive.
                    if (interstitialAd != null) {
                        interstitialAd.setFullScreenContentCallback(new EditorStartAction(activity, tool, path));
                    }

                    // The ad is shown when the timer is still running on launch count 0, or when
                    // the timer has finished on a later launch. For example, timer running with
                    // count 2 opens the tool directly.
                    if ((!SplashScreenActivity.timerFinished && SplashScreenActivity.launchCount == 0) || (SplashScreenActivity.timerFinished && SplashScreenActivity.launchCount > 0)) {
                        InterstitialAd readyAd = SplashScreenActivity.interstitialAd;
                        if (readyAd != null) {
                            // When the ad is shown, openTool is not called here, and isAdShowing
                            // is set true. onResume later clears that flag.
                            readyAd.show(activity);
                            AppOpenAdManager.isAdShowing = true;
                        } else {
                            // With no ad ready, the next one starts loading and the tool opens
                            // right away without waiting.
                            activity.loadInterstitialAd();
                            activity.openTool(tool, path);
                        }
                    } else {
                        activity.openTool(tool, path);
                    }
                } else {
                    activity.openTool(tool, path);
                }
            } else {
                activity.openTool(tool, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Tool 1 opens the overlay screen for request 700 and tool 2 opens the filter screen for
     * request 900. Their results come back through onActivityResult. Tool 3 opens the share screen
     * with the path and dataFrom, and expects no result. Any other id does nothing.
     */
    public final void openTool(int toolId, String s) {
        try {
            switch (toolId) {
                case 1:
                    try {
                        this.setProgressVisible(false);
                        Intent intent = new Intent(this, OverlayActivity.class);
                        intent.putExtra("openFrom", "openOverlay");
                        this.startActivityForResult(intent, 700);
                        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        this.setProgressVisible(false);
                        Intent filterintent = new Intent(this, FilterActivity.class);
                        filterintent.putExtra("openFrom", "openFilter");
                        this.startActivityForResult(filterintent, 900);
                        this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    try {
                        // The share screen is started with startActivity, so this screen gets no
                        // result from it. On failure, the progress overlay is cleared again so the
                        // window accepts touches.
                        this.setProgressVisible(false);
                        Intent saveIntent = new Intent( this, Sharing_act.class);
                        saveIntent.putExtra("path", s);
                        saveIntent.putExtra("datafrom", this.dataFrom);
                        this.startActivity(saveIntent);
                    } catch (Exception e) {
                        this.setProgressVisible(false);
                        e.printStackTrace();
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.setProgressVisible(false);
        }

    }
}
