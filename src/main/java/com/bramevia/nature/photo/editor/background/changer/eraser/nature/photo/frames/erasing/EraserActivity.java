package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.GlobalLayoutDispatcher;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

import java.io.File;

import app.cache.AdRequestBuilder;
import app.databinding.EraserActivityBinding;
import app.holder.MultiTypeHolder;
import base.AppBaseActivity;
import eraser.listener.AnimationEndListener;
import eraser.listener.ButtonClickListener;
import eraser.listener.CheckChangeListener;
import eraser.listener.DismissListener;
import eraser.listener.EraserSeekListener;
import eraser.listener.EraserView;
import eraser.listener.MagnifierView;
import eraser.listener.ProgressListener;
import eraser.listener.SaveBitmapTask;
import eraser.listener.SizeSeekListener;
import eraser.listener.ViewUpdater;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The brush, lasso and auto eraser for one sticker. Started with the int extra "stickerId", it
 * opens the sticker's cut-out files/erasedphoto1/&lt;stickerId&gt;.png in an EraserView and offers
 * erase (brush), auto (similar colour, threshold bar), lasso (cut inside or outside), restore and
 * zoom, the radius and offset bars, the loupe option, undo, redo and reset. Done saves the picture
 * back to the same file (SaveBitmapTask) and returns RESULT_OK with "editedStickerId" and
 * "erased", the saved file's path (ProgressListener).
 */
public class EraserActivity extends AppBaseActivity implements View.OnClickListener {

    /** The picture as saved by Done; ProgressListener returns a result only when it is set. */
    public static Bitmap backgroundBitmap;
    /** The picture that was opened (the loupe's source). */
    public static Bitmap cutoutBitmap;
    /** The "checked" preference: show the loupe while a finger draws. */
    public static boolean checkboxChecked;
    /** 1 while the zoom tool is chosen: two fingers then zoom and move the picture. */
    public static int currentMode;
    /** Brush radius the editor starts with (SizeSeekListener). */
    public static int defaultBrushSize = 30;

    public EraserActivityBinding binding;
    public EraserView maskView;
    public MagnifierView magnifierView;
    public ProgressDialog progressDialog;

    /** The area the picture may take, measured by GlobalLayoutDispatcher mode 1. */
    public RelativeLayout canvasContainer;
    /** The frame that holds the picture. */
    public RelativeLayout canvasFrame;
    public int canvasWidth;
    public int canvasHeight;

    public RelativeLayout loadingLayout;
    public LinearLayout hintLayout;
    /** The tool row, folded away by tapping the chosen tool again. */
    public RelativeLayout bottomBar;
    /** The arrow that unfolds the tool row; shown while the row is folded. */
    public RelativeLayout shadowLayout;
    public RelativeLayout actionLayout;
    public LinearLayout cutSettingsPanel;

    /** Undo button and its counter. */
    public ImageView eraseButtonImage;
    public TextView cutSizeText;
    /** Redo button and its counter. */
    public ImageView undoButton;
    public TextView brushSizeText;

    public int stickerId;
    /** The saved file's path, set by SaveBitmapTask. */
    public String imagePath;
    /** True while the restore tool is chosen. */
    public boolean restoreMode;
    /** True until the picture has been read; a dismissed loading dialog then ends the screen. */
    public boolean pendingLoad;
    /** The tool chosen last (EraserView.MODE_*). */
    public int selectedTool = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EraserActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        // -1 when the extra is missing. The read then looks for -1.png, finds nothing, pendingLoad
        // stays set and the screen ends.
        stickerId = getIntent().getIntExtra("stickerId", -1);

        canvasContainer = binding.mainRelParent;
        canvasFrame = binding.mainRel;
        loadingLayout = binding.eraseLoading;
        hintLayout = binding.autoHint;
        bottomBar = binding.relDown;
        shadowLayout = binding.relArrowUp;
        actionLayout = binding.relUpBtns;
        cutSettingsPanel = binding.layLassoCut;
        eraseButtonImage = binding.btnUndo;
        cutSizeText = binding.txtUndo;
        undoButton = binding.btnRedo;
        brushSizeText = binding.txtRedo;
        // Hidden until the tool row is folded. INVISIBLE keeps its space in the layout.
        shadowLayout.setVisibility(View.INVISIBLE);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Read once per start and copied into EraserView's static, which the view reads.
        checkboxChecked = preferences.getBoolean("checked", false);
        EraserView.useSavedSetting = checkboxChecked;
        binding.check.setChecked(checkboxChecked);
        // Given the preferences editor, so that toggling the box stores the new value under
        // "checked".
        binding.check.setOnCheckedChangeListener(new CheckChangeListener(0, preferences.edit()));

        binding.btnBack.setOnClickListener(this);
        binding.btnDoneShadow.setOnClickListener(this);
        binding.btnUndo.setOnClickListener(this);
        binding.btnRedo.setOnClickListener(this);
        binding.btnReset.setOnClickListener(new ButtonClickListener(this, 1));
        binding.hintClose.setOnClickListener(new ButtonClickListener(this, 0));
        binding.btnUp.setOnClickListener(this);
        binding.eraseBtnLay.setOnClickListener(this);
        binding.autoBtnLay.setOnClickListener(this);
        binding.lassoBtnLay.setOnClickListener(this);
        binding.restoreBtnLay.setOnClickListener(this);
        binding.zoomBtnLay.setOnClickListener(this);
        binding.insideCutLay.setOnClickListener(this);
        binding.outsideCutLay.setOnClickListener(this);

        // Offset: progress 150 is no offset (EraserSeekListener 0); every tool panel has its bar.
        SeekBar[] offsetBars = {binding.offsetSeekBar, binding.offsetSeekBar1, binding.offsetSeekBar2};
        // Max 300 with the centre at 150 gives offsets from -150 to 150, because setupEditor
        // subtracts 150; for example, progress 200 is +50.
        for (SeekBar offsetBar : offsetBars) {
            offsetBar.setMax(300);
            offsetBar.setProgress(150);
            offsetBar.setOnSeekBarChangeListener(new EraserSeekListener(this, 0));
        }
        binding.radiusSeekBar.setMax(150);
        // Radius is progress + 2 (setupEditor), so the default of 30 is set as progress 28, and
        // the max of 150 allows a radius of 152. It is clamped at 0 so a default below 2 still
        // gives a valid progress.
        binding.radiusSeekBar.setProgress(Math.max(0, defaultBrushSize - 2));
        binding.radiusSeekBar.setOnSeekBarChangeListener(new EraserSeekListener(this, 1));
        // Threshold: progress 20 is EraserView's starting threshold of 30.
        binding.thresholdSeekBar.setMax(90);
        // Threshold is progress + 10 (setupEditor), so a max of 90 allows 10 to 100.
        binding.thresholdSeekBar.setProgress(20);
        binding.thresholdSeekBar.setOnSeekBarChangeListener(new EraserSeekListener(this, 2));
        // This bar holds the size itself, without the -2 used by radiusSeekBar.
        binding.seekBar.setMax(150);
        binding.seekBar.setProgress(defaultBrushSize);
        binding.seekBar.setOnSeekBarChangeListener(new SizeSeekListener());

        // Once the picture area is measured, GlobalLayoutDispatcher mode 1 posts importImage.
        canvasContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(1, this));
    }

    /**
     * Reads the sticker's picture off the main thread behind a loading dialog. The dialog's
     * DismissListener then sets up the editor, or ends the screen when the picture could not be
     * read (pendingLoad still set). Run once the picture area is measured (LongPressRunnable kind
     * 13, posted by GlobalLayoutDispatcher mode 1).
     */
    public final void importImage() {
        // Set before the thread starts and cleared only by a successful read, so the dismiss
        // listener can tell a failure apart.
        pendingLoad = true;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.processing) + "...");
        // Not cancelable: only the reading thread dismisses it, once, whatever the outcome.
        progressDialog.setCancelable(false);
        progressDialog.setOnDismissListener(new DismissListener(this));
        progressDialog.show();
        File file = new File(getFilesDir().getAbsolutePath() + File.separator + "erasedphoto1", stickerId + ".png");
        new Thread(() -> {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap != null) {
                    // A mutable ARGB_8888 copy, since decodeFile gives an immutable bitmap that
                    // cannot be drawn into.
                    cutoutBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    pendingLoad = false;
                }
            } catch (OutOfMemoryError | Exception exception) {
                exception.printStackTrace();
            }
            // Dismissed on the main thread in every case; the DismissListener takes over from
            // there.
            runOnUiThread(() -> progressDialog.dismiss());
        }).start();
    }

    /**
     * Puts the read picture into a new EraserView in the picture frame, adds the loupe and starts
     * with the erase tool.
     */
    public static void setupEditor(EraserActivity activity) {
        EraserView view = new EraserView(activity);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.observer = new ProgressListener(activity);
        view.holder = new MultiTypeHolder(0, activity);
        // Same mappings as the bars in onCreate: radius is progress + 2, offset is progress - 150,
        // threshold is progress + 10.
        view.setRadius(activity.binding.radiusSeekBar.getProgress() + 2);
        view.setOffset(activity.binding.offsetSeekBar.getProgress() - 150);
        view.setThreshold(activity.binding.thresholdSeekBar.getProgress() + 10);
        // The static that importImage's thread filled; it must have been read before this runs.
        view.setImageBitmap(cutoutBitmap);
        activity.maskView = view;
        activity.canvasFrame.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        activity.magnifierView = new MagnifierView(activity);
        activity.canvasContainer.addView(activity.magnifierView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Reset so that selectTool below does not see erase as already chosen and fold the tool
        // row away.
        activity.selectedTool = -1;
        activity.selectTool(EraserView.MODE_ERASE);
    }

    /** Shows count on a counter and sets its button's drawable and state, on the main thread. */
    public final void updateToolUi(int count, int drawableId, ImageView button, TextView label, boolean enabled) {
        // Safe to call from any thread, since the change is posted to the main thread.
        runOnUiThread(new ViewUpdater(drawableId, count, button, label, enabled));
    }

    /**
     * Chooses a tool (EraserView.MODE_*; MODE_NONE is zoom): sets the view's mode, marks the
     * tool and shows the bars it uses. Choosing the chosen tool again folds the tool row away.
     */
    public final void selectTool(int tool) {
        // A second tap on the chosen tool folds the row, but only while it is shown; once folded,
        // the same tap selects again.
        if (tool == selectedTool && bottomBar.getVisibility() == View.VISIBLE) {
            Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_out_down);
            slideDown.setAnimationListener(new AnimationEndListener(this, 0));
            bottomBar.startAnimation(slideDown);
            // Returns without changing the mode or the bars.
            return;
        }
        selectedTool = tool;
        // Null until the picture is read. The bars and marks below are still set, so the screen
        // matches the chosen tool once the view exists.
        if (maskView != null) {
            maskView.setMODE(tool);
            maskView.invalidate();
        }
        // Zoom is the only tool with currentMode 1.
        currentMode = tool == EraserView.MODE_NONE ? 1 : 0;
        restoreMode = tool == EraserView.MODE_RESTORE;

        boolean brush = tool == EraserView.MODE_ERASE || tool == EraserView.MODE_RESTORE;
        binding.radiusLay.setVisibility(brush ? View.VISIBLE : View.GONE);
        binding.offsetSeekBarLay.setVisibility(brush ? View.VISIBLE : View.GONE);
        binding.layThresholdSeek.setVisibility(tool == EraserView.MODE_AUTO ? View.VISIBLE : View.GONE);
        binding.layOffsetSeek.setVisibility(tool == EraserView.MODE_AUTO ? View.VISIBLE : View.GONE);
        binding.layLassoCut.setVisibility(tool == EraserView.MODE_LASSO ? View.VISIBLE : View.GONE);
        binding.offsetSeekBar2.setVisibility(tool == EraserView.MODE_LASSO ? View.VISIBLE : View.GONE);
        hintLayout.setVisibility(tool == EraserView.MODE_AUTO ? View.VISIBLE : View.GONE);

        // INVISIBLE keeps the row's spacing. Lasso has no mark of its own here.
        binding.eraseSel.setVisibility(tool == EraserView.MODE_ERASE ? View.VISIBLE : View.INVISIBLE);
        binding.autoSel.setVisibility(tool == EraserView.MODE_AUTO ? View.VISIBLE : View.INVISIBLE);
        binding.restoreSel.setVisibility(tool == EraserView.MODE_RESTORE ? View.VISIBLE : View.INVISIBLE);
        binding.zoomSel.setVisibility(tool == EraserView.MODE_NONE ? View.VISIBLE : View.INVISIBLE);

        // Each panel's offset bar starts where the view's offset is.
        binding.offsetSeekBar.setProgress(maskView == null ? 150 : maskView.offset + 150);
        binding.offsetSeekBar1.setProgress(binding.offsetSeekBar.getProgress());
        binding.offsetSeekBar2.setProgress(binding.offsetSeekBar.getProgress());
    }

    /** Cuts inside (or outside) the drawn lasso outline off the main thread. */
    public final void cutLasso(boolean inside) {
        if (maskView == null) {
            return;
        }
        // Set before the task starts, so the cut sees the side chosen with this tap.
        maskView.actionFlag = inside;
        // The task runs on the io scheduler; its result reaches AdRequestBuilder on the main
        // thread.
        Observable.create(new SaveBitmapTask(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdRequestBuilder(13, this));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            // No result is set, so the caller gets RESULT_CANCELED.
            finish();
        } else if (id == R.id.btn_done_shadow) {
            // Done does nothing until the picture is loaded.
            if (maskView == null) {
                return;
            }
            Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
            // Nothing else happens here; the work is left to the listener on the bounce.
            bounce.setAnimationListener(new AnimationEndListener(this, 1));
            view.startAnimation(bounce);
        } else if (id == R.id.btn_undo) {
            if (maskView != null) {
                maskView.undo();
            }
        } else if (id == R.id.btn_redo) {
            if (maskView != null) {
                maskView.redo();
            }
        } else if (id == R.id.btn_up) {
            // Made visible before the slide so that the animation can be seen.
            bottomBar.setVisibility(View.VISIBLE);
            Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
            slideUp.setAnimationListener(new AnimationEndListener(this, 2));
            bottomBar.startAnimation(slideUp);
        } else if (id == R.id.erase_btn_lay) {
            selectTool(EraserView.MODE_ERASE);
        } else if (id == R.id.auto_btn_lay) {
            selectTool(EraserView.MODE_AUTO);
        } else if (id == R.id.lasso_btn_lay) {
            selectTool(EraserView.MODE_LASSO);
        } else if (id == R.id.restore_btn_lay) {
            selectTool(EraserView.MODE_RESTORE);
        } else if (id == R.id.zoom_btn_lay) {
            selectTool(EraserView.MODE_NONE);
        } else if (id == R.id.inside_cut_lay) {
            cutLasso(true);
        } else if (id == R.id.outside_cut_lay) {
            cutLasso(false);
        }
    }
}
