/*
 * Drives the main editor screen once an animation ends, with the selector choosing the action.
 * Selector 0 may start a RemoteFetchTask and opens sticker selection. Selector 1 toggles the
 * effects panel, and 2 toggles the text editor and opens a text entry dialog. Any other value
 * clears sticker selection and runs a task. Menus, header, title and sticker views are static on
 * MainActivity, while panels and labels are fields of the activity passed in, so all of them must
 * be bound before the animation ends. Branches 1 and 2 each either open their panel, or close it
 * and restore the main menu, header and title.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.mr;

import app.sync.ActivityResultCallback;
import ui.TextHelper;

import java.io.File;

public final class MainAnimationListener implements Animation.AnimationListener {

    /**
     * Only 0, 1 and 2 have their own branches; every other value, negative ones included, falls to
     * the clearing branch.
     */
    public final int selector;
    public final MainActivity activity;

    public MainAnimationListener(MainActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    /**
     * Work happens only when the animation ends; start and repeat do nothing.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (selector) {
            case 0: {
                try {
                    // The remote file is requested only while NetUtils.isReady is false, and this
                    // does not depend on the network check below.
                    if (!NetUtils.isReady) {
                        try {
                            final String dataSorce = activity.dataSource;
                            String sourceurl;
                            // A non-null source other than "aws" selects the first URL; null or
                            // "aws" selects the second.
                            if (dataSorce != null && !dataSorce.equals("aws"))
                                sourceurl = "https://firebasestorage.googleapis.com/v0/b/sample-bucket.appspot.com/o/naturestickers.txt?alt=media&token";
                            else
                                sourceurl = "https://stickers-data.example/naturestickers.txt";
                            // The task runs on its own, and a failure to start it is swallowed, so
                            // the sticker picker can still open.
                            new RemoteFetchTask(activity, sourceurl, 0).execute();
                        } catch (Exception ignored) {
                        }
                    }
                    String path1 = activity.getFilesDir().getPath()
                            + File.separator + "Nature Bg Changer" + File.separator
                            + "StickersDownloads" + File.separator + "Nature.txt";
                    new File(path1);
                    // Sticker_Selection is opened through permissionHelper with an
                    // ActivityResultCallback built from 7 and this listener; without a network,
                    // only a toast appears.
                    if (NetUtils.isNetworkAvailable(activity)) {
                        final Intent intent = new Intent(activity, Sticker_Selection.class);
                        activity.permissionHelper.launch(intent, new ActivityResultCallback(7, this));
                    } else {
                        activity.toast(activity.getResources().getString(R.string.no_internet_connection));
                    }

                } catch (Exception e) {
                    // Any other failure in this branch is only logged, and the branch ends with
                    // whatever view changes it had already made.
                    Log.e("Bgchanger", "An error occurred", e);
                }
                return;
            }
            case 1: {
                final MainActivity activity = this.activity;

                // The background-picker group (panel, tabs, search and bottom tabs) is hidden
                // first, so it is gone before the effects panel is toggled.
                if (MainActivity.bgPanel.getVisibility() == View.VISIBLE) {
                    MainActivity.bgPanel.setVisibility(View.GONE);
                    MainActivity.bgTabLayout.setVisibility(View.GONE);
                    MainActivity.bgSearchLayout.setVisibility(View.GONE);
                    MainActivity.bgTabBottomLayout.setVisibility(View.GONE);
                }
                // INVISIBLE means the effects panel is closed, so this branch opens it; VISIBLE or
                // GONE goes to the else branch, which closes it.
                if (activity.backgroundPanel.getVisibility() == View.INVISIBLE) {
                    try {
                        MainActivity.mainMenuLayout.setVisibility(View.GONE);
                        MainActivity.bottomToolsLayout.setVisibility(View.GONE);
                        MainActivity.titleText.setText(activity.getResources().getString(R.string.applyeffect));

                        // The header gets the fadeout animation and is removed from layout, and
                        // then the background panel slides up and is made visible.
                        final Animation fadein = AnimationUtils.loadAnimation(activity, R.anim.fadeout);
                        MainActivity.headerLayout.startAnimation(fadein);
                        MainActivity.headerLayout.setVisibility(View.GONE);

                        final Animation slide_upload = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
                        activity.backgroundPanel.startAnimation(slide_upload);
                        activity.backgroundPanel.setVisibility(View.VISIBLE);
                        // The effects tab is marked as current: its label takes windowBackground_1
                        // and its icon the _sel drawable, while the opacity, brightness and flip
                        // labels take selctd with their plain icons.
                        activity.opacityLabel.setTextColor(activity.getColor(R.color.selctd));
                        activity.brightnessLabel.setTextColor(activity.getColor(R.color.selctd));
                        activity.flipLabel.setTextColor(activity.getColor(R.color.selctd));
                        activity.effectsLabel.setTextColor(activity.getColor(R.color.windowBackground_1));
                        activity.opacityIcon.setBackgroundResource(R.drawable.opacity_image);
                        activity.brightIcon.setBackgroundResource(R.drawable.bright_image);
                        activity.flipIcon.setBackgroundResource(R.drawable.ic_flip);
                        activity.effectsIcon.setBackgroundResource(R.drawable.effects_image_sel);

                        MainActivity.colorRecyclerView.setVisibility(View.VISIBLE);


                        // The effects panel and font layout slide in from the right. The effects
                        // rows are then shown, and the opacity, brightness and flip panels are
                        // hidden, so only the effects options remain.
                        activity.effectsPanel.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_in_right));
                        activity.fontLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_in_right));

                        activity.fontLayout.setVisibility(View.VISIBLE);
                        activity.stickerLayout.setVisibility(View.VISIBLE);
                        activity.flipLayout.setVisibility(View.VISIBLE);
                        activity.effectsPanel.setVisibility(View.VISIBLE);
                        activity.effectsPanel.setBackgroundColor(activity.getColor(R.color.unselect));
                        activity.opacityLayout.setVisibility(View.INVISIBLE);
                        activity.brightnessLayout.setVisibility(View.INVISIBLE);
                        activity.flipPanel.setVisibility(View.INVISIBLE);
                        activity.brightnessPanel.setVisibility(View.INVISIBLE);

                    } catch (Exception e) {
                        // If any step throws, a plssectfacepic toast is shown and the screen is
                        // put back in the same closed state as the else branch, so the main menu
                        // is usable again.
                        activity.toast(activity.getResources().getString(R.string.plssectfacepic));
                        MainActivity.mainMenuLayout.setVisibility(View.VISIBLE);
                        MainActivity.bottomToolsLayout.setVisibility(View.VISIBLE);
                        TextHelper.setString(activity, R.string.background_changer, MainActivity.titleText);
                        final Animation fadein = AnimationUtils.loadAnimation(activity, R.anim.fadein);
                        MainActivity.headerLayout.startAnimation(fadein);
                        MainActivity.headerLayout.setVisibility(View.VISIBLE);
                        activity.backgroundPanel.setVisibility(View.INVISIBLE);
                        activity.opacityLayout.setVisibility(View.INVISIBLE);
                        activity.brightnessLayout.setVisibility(View.INVISIBLE);
                        activity.fontLayout.setVisibility(View.GONE);
                        activity.stickerLayout.setVisibility(View.GONE);
                        activity.flipLayout.setVisibility(View.GONE);

                        MainActivity.colorRecyclerView.setVisibility(View.GONE);
                        activity.effectsPanel.setVisibility(View.GONE);
                        Log.e("Bgchanger", "An error occurred", e);
                    }
                } else {
                    // Closing restores the main menu, bottom tools, header and title, hides the
                    // background panel, and removes the font, sticker and flip layouts, the colour
                    // list and the effects panel.
                    MainActivity.mainMenuLayout.setVisibility(View.VISIBLE);
                    MainActivity.bottomToolsLayout.setVisibility(View.VISIBLE);
                    TextHelper.setString(activity, R.string.background_changer, MainActivity.titleText);
                    final Animation fadein = AnimationUtils.loadAnimation(activity, R.anim.fadein);
                    MainActivity.headerLayout.startAnimation(fadein);
                    MainActivity.headerLayout.setVisibility(View.VISIBLE);
                    activity.backgroundPanel.setVisibility(View.INVISIBLE);
                    activity.opacityLayout.setVisibility(View.INVISIBLE);
                    activity.brightnessLayout.setVisibility(View.INVISIBLE);
                    activity.fontLayout.setVisibility(View.GONE);
                    activity.stickerLayout.setVisibility(View.GONE);
                    activity.flipLayout.setVisibility(View.GONE);

                    MainActivity.colorRecyclerView.setVisibility(View.GONE);
                    activity.effectsPanel.setVisibility(View.GONE);
                }
                return;
            }
            case 2: {
                final MainActivity activity = this.activity;
                // An INVISIBLE edit layout means the text editor is closed, so a new text dialog
                // opens; any other state closes the editor instead.
                if (activity.editLayout.getVisibility() == View.INVISIBLE) {
                    // A full-screen, light-themed dialog with no title bar, whose window resizes
                    // when the soft keyboard opens.
                    final Dialog dialog = new Dialog(activity, android.R.style.Theme_Light);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    final View view = activity.getLayoutInflater().inflate(R.layout.custom_dialog_text, null, false);

                    // id of the view being looked up, reported if it is missing
                    int id = R.id.close_text;
                    // The lookups run in order: close, done, edit text, fonts, footer. Each result
                    // must be non-null before the next is tried, and id is moved forward first, so
                    // it always names the view being checked.
                    final RelativeLayout closeTextButton = (RelativeLayout) com.bumptech.glide.f_2.l(R.id.close_text, view);
                    if (closeTextButton != null) {
                        id = R.id.donetext_button;
                        final RelativeLayout doneTextButton = (RelativeLayout) com.bumptech.glide.f_2.l(R.id.donetext_button, view);
                        if (doneTextButton != null) {
                            id = R.id.edittext_dialog;
                            final EditText editText = (EditText) com.bumptech.glide.f_2.l(R.id.edittext_dialog, view);
                            if (editText != null) {
                                id = R.id.fonts_show;
                                final RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.f_2.l(R.id.fonts_show, view);
                                if (relativeLayout != null) {
                                    id = R.id.llFooter;
                                    final LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.f_2.l(R.id.llFooter, view);
                                    if (linearLayout != null) {
                                        // The inflated root must be a RelativeLayout, or this cast
                                        // throws.
                                        final RelativeLayout rootView2 = (RelativeLayout) view;
                                        // The holder stores close in a, done in b, input in c and
                                        // footer in d, and these are read back from
                                        // activity.textDialogViews into the activity's own fields;
                                        // the fonts view is checked but not kept.
                                        final mr textDialogViews = new mr();
                                        textDialogViews.a = closeTextButton;
                                        textDialogViews.b = doneTextButton;
                                        textDialogViews.c = editText;
                                        textDialogViews.d = linearLayout;
                                        activity.textDialogViews = textDialogViews;
                                        dialog.setContentView(rootView2);
                                        // Standard cancelling is turned off; the close and done
                                        // buttons each get a listener that holds this dialog.
                                        dialog.setCancelable(false);
                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        dialog.getWindow().setGravity(Gravity.CENTER);

                                        final mr dialogViews = activity.textDialogViews;
                                        activity.textInput = (EditText) dialogViews.c;
                                        activity.doneTextButton = (RelativeLayout) dialogViews.b;
                                        activity.textFooterLayout = (LinearLayout) dialogViews.d;
                                        activity.closeTextButton = (RelativeLayout) dialogViews.a;

                                        // Focus is requested on the input before the dialog is
                                        // shown, and the keyboard is forced open after show below.
                                        dialog.setOnShowListener(new DialogShowListener(this, dialog));
                                        activity.textInput.setFocusable(true);
                                        activity.textInput.requestFocus();
                                        activity.closeTextButton.setOnClickListener(new DialogCancelClickListener(this, dialog));
                                        activity.doneTextButton.setOnClickListener(new AddTextClickListener(this, dialog));

                                        final Animation fadein = AnimationUtils.loadAnimation(activity, R.anim.fadeout);
                                        MainActivity.headerLayout.startAnimation(fadein);
                                        MainActivity.headerLayout.setVisibility(View.GONE);
                                        // show runs after the header fade starts and before the
                                        // key listener is attached.
                                        dialog.show();

                                        dialog.setOnKeyListener(new BackKeyDismissListener());
                                        try {
                                            // The forced keyboard toggle is wrapped, so a failure
                                            // is only logged and the dialog stays open.
                                            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            if (imm != null) {
                                                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                                            }
                                        } catch (Exception e) {
                                            Log.e("Bgchanger", "An error occurred", e);
                                        }

                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null, and id names that view. For
                    // example, a null done button puts the donetext_button resource name into the
                    // exception.
                    final String name = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                } else {
                    // Closing the text editor restores the main menu, header and title, and hides
                    // the edit panel, colour layout and all three tool rows.
                    MainActivity.mainMenuLayout.setVisibility(View.VISIBLE);
                    MainActivity.bottomToolsLayout.setVisibility(View.VISIBLE);
                    TextHelper.setString(activity, R.string.background_changer, MainActivity.titleText);
                    final Animation fadein = AnimationUtils.loadAnimation(activity, R.anim.fadein);
                    MainActivity.headerLayout.startAnimation(fadein);
                    MainActivity.headerLayout.setVisibility(View.VISIBLE);
                    activity.editPanel.setVisibility(View.INVISIBLE);
                    activity.colorLayout.setVisibility(View.INVISIBLE);
                    activity.editLayout.setVisibility(View.INVISIBLE);
                    activity.toolsRow1.setVisibility(View.GONE);
                    activity.toolsRow3.setVisibility(View.GONE);
                    activity.toolsRow2.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                final MainActivity activity = this.activity;
                try {
                    // The tool rows are hidden, and an open edit layout is closed, before the
                    // stickers are cleared.
                    activity.toolsRow1.setVisibility(View.GONE);
                    activity.toolsRow3.setVisibility(View.GONE);
                    activity.toolsRow2.setVisibility(View.GONE);
                    if (activity.editLayout.getVisibility() == View.VISIBLE) {
                        activity.editPanel.setVisibility(View.INVISIBLE);
                        activity.colorLayout.setVisibility(View.INVISIBLE);
                        activity.editLayout.setVisibility(View.INVISIBLE);
                    }

                    // Each of the three static sticker views is deselected and its handlingSticker
                    // cleared, skipping any that are null, so none holds a sticker when the task
                    // starts.
                    if (MainActivity.primaryStickerView != null) {
                        MainActivity.primaryStickerView.deselect();
                        MainActivity.primaryStickerView.handlingSticker = null;
                    }
                    if (MainActivity.secondaryStickerView != null) {
                        MainActivity.secondaryStickerView.deselect();
                        MainActivity.secondaryStickerView.handlingSticker = null;
                    }
                    if (MainActivity.currentStickerView != null) {
                        MainActivity.currentStickerView.deselect();
                        MainActivity.currentStickerView.handlingSticker = null;
                    }

                    // ActivityWrapper runs with selector 0 only after the clearing above; an
                    // exception thrown earlier in this block is logged and the task never starts.
                    new ActivityWrapper(activity, 0).execute();
                } catch (Exception e3) {
                    Log.e("Bgchanger", "An error occurred", e3);
                }
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    private void onStickersStart(Animation animation) {
    }

    private void onStickersRepeat(Animation animation) {
    }

    private void onEffectsStart(Animation animation) {
    }

    private void onEffectsRepeat(Animation animation) {
    }

    private void onTextStart(Animation animation) {
    }

    private void onTextRepeat(Animation animation) {
    }

    private void onClearStart(Animation animation) {
    }

    private void onClearRepeat(Animation animation) {
    }
}
