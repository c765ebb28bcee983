/*
 * One global-layout listener serves seven kinds of target, chosen by the integer mode given with
 * the target object. onGlobalLayout casts the target according to mode and runs that case's work
 * once the view tree has been measured. Mode 0 sizes the main canvas and loads either cached frame
 * bitmaps or built-in transparent images. Mode 1 records the eraser canvas size, and mode 2
 * measures the on-screen keyboard and stores heights in shared preferences. Modes 3 to 6 re-show
 * or dismiss popups, and the default fits an overlay image into its measured container. Modes 0,
 * 1, 5 and the default remove the listener on their first run; the others stay registered for
 * every layout pass.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import runnables.LongPressRunnable;
import app.editor.ui.ActivityHolder;
import app.editor.ui.TextEditorFragment;
import app.editor.ui.CacheTask;
import app.tasks2.NavHostHolder;
import handlers.DelayedPostAction;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.OverlayActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing.EraserActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Selects the case in onGlobalLayout and must match the runtime type of target, or the
         * cast there throws ClassCastException; any value outside 0 to 6 takes the default case.
         */
        public final int mode;
        /**
         * The object the chosen case works on; its required type depends on mode.
         */
        public final Object target;

        public GlobalLayoutDispatcher(int i, Object obj) {
            this.mode = i;
            this.target = obj;
        }

    /**
     * Runs after each layout pass while registered; every case ends in a return, so no case falls
     * through into the next.
     */
    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
        public final void onGlobalLayout() {
            Object obj = this.target;
            switch (this.mode) {
                case 0:
                    // The listener is removed from the tab bar's view tree observer, so this case
                    // expects to have been registered there and runs only once.
                    NavHostHolder activityRef = (NavHostHolder) obj;
                    ((ActivityWrapper) activityRef.payload).activity.tabBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    // The measured height is stored in displayWidth and the width in
                    // displayHeight. Because fitImageSize below receives displayHeight first and
                    // displayWidth second, it gets the measured width first and the measured
                    // height second.
                    MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                    MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                    ActivityWrapper activityWrapper = (ActivityWrapper) activityRef.payload;

                    MainActivity mainActivity = activityWrapper.activity;
                    int currentWidth = MainActivity.displayWidth;
                    mainActivity.getClass();

                    int displayHeight = MainActivity.displayHeight;

                    Math.min(currentWidth, displayHeight);
                    activityWrapper.activity.getClass();

                    // Any exception in the loading steps lands in the outer catch, including one
                    // thrown from the inner fallback. That catch shows 500 by 500 scaled
                    // transparent images instead.
                    try {
                        // selectedIndex 1 asks for the blank transparent pair. It is reset to 0,
                        // so later runs take the cached-bitmap branch.
                        if (NetUtils.selectedIndex == 1) {
                            Bitmap transparentBitmap = BitmapFactory.decodeResource(((ActivityWrapper) activityRef.payload).activity.getResources(), R.drawable.trasparent);
                            Bitmap transparentMask = BitmapFactory.decodeResource(((ActivityWrapper) activityRef.payload).activity.getResources(), R.drawable.tansparant_img);
                            MainActivity.originalImageView.setVisibility(View.GONE);
                            MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, transparentBitmap.getWidth(), transparentBitmap.getHeight());
                            MainActivity.originalImageView.setImageBitmap(transparentBitmap);
                            MainActivity.resultImageView.setImageBitmap(transparentMask);
                            NetUtils.selectedIndex = 0;
                        } else {
                            // A null FrameListFragment.cachedBitmap throws on getWidth, and the
                            // catch turns that into the same transparent pair used for
                            // selectedIndex 1.
                            try {
                                MainActivity.originalImageView.setVisibility(View.GONE);
                                MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, FrameListFragment.cachedBitmap.getWidth(), FrameListFragment.cachedBitmap.getHeight());
                                MainActivity.originalImageView.setImageBitmap(FrameListFragment.cachedBitmap);
                                MainActivity.resultImageView.setImageBitmap(FrameListFragment.cachedBitmapPreview);
                            } catch (Exception e) {
                                Bitmap transparentBitmap = BitmapFactory.decodeResource(((ActivityWrapper) activityRef.payload).activity.getResources(), R.drawable.trasparent);
                                Bitmap transparentMask = BitmapFactory.decodeResource(((ActivityWrapper) activityRef.payload).activity.getResources(), R.drawable.tansparant_img);
                                MainActivity.originalImageView.setVisibility(View.GONE);
                                MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, transparentBitmap.getWidth(), transparentBitmap.getHeight());
                                MainActivity.originalImageView.setImageBitmap(transparentBitmap);
                                MainActivity.resultImageView.setImageBitmap(transparentMask);
                            }
                        }
                        // Copies the bitmaps now on screen into TemplateCategory. A null drawable
                        // or one that is not a BitmapDrawable makes this step fail, and the
                        // failure is only logged; the images already set stay in place.
                        try {
                            TemplateCategory.primaryBitmap = ((BitmapDrawable) MainActivity.originalImageView.getDrawable()).getBitmap();
                            TemplateCategory.secondaryBitmap = ((BitmapDrawable) MainActivity.resultImageView.getDrawable()).getBitmap();
                        } catch (Exception e) {
                            Log.e("Bgchanger", "An error occurred", e);
                        }
                    } catch (Exception e) {
                        Log.e("Bgchanger", "An error occurred", e);
                        Bitmap transparentBitmap = BitmapFactory.decodeResource(((ActivityWrapper) activityRef.payload).activity.getResources(), R.drawable.trasparent);
                        Bitmap transparentMask = BitmapFactory.decodeResource(((ActivityWrapper) activityRef.payload).activity.getResources(), R.drawable.tansparant_img);
                        // This fallback uses a fixed 500 by 500 size instead of fitImageSize.
                        // Unlike the other branches, it makes the original view and the bottom
                        // card visible.
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(transparentBitmap, 500, 500, true);
                        Bitmap scaledMask = Bitmap.createScaledBitmap(transparentMask, 500, 500, true);
                        MainActivity.originalImageView.setVisibility(View.VISIBLE);
                        MainActivity.bottomCard.setVisibility(View.VISIBLE);
                        MainActivity.originalImageView.setImageBitmap(scaledBitmap);
                        MainActivity.resultImageView.setImageBitmap(scaledMask);
                    }
                    return;
                case 1:
                    // Stores the measured canvas size on the eraser screen. It then posts a
                    // LongPressRunnable with selector 13 and this listener to run after 10 ms. The
                    // listener removes itself, so this happens only once.
                    EraserActivity eraserActivity = (EraserActivity) obj;
                    eraserActivity.canvasWidth = eraserActivity.canvasContainer.getMeasuredWidth();
                    eraserActivity.canvasHeight = eraserActivity.canvasContainer.getMeasuredHeight();
                    eraserActivity.canvasFrame.postDelayed(new LongPressRunnable(13, this), 10L);
                    eraserActivity.canvasContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                case 2:
                    // Keyboard height is estimated as the display height plus the height of
                    // cutouts at the top edge, minus the bottom of the visible window frame.
                    popup.ExitPopup keyboardProvider = (popup.ExitPopup) obj;
                    Point point = new Point();
                    Activity activity = keyboardProvider.activity;
                    WindowManager windowManager = activity.getWindowManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
                    windowManager.getDefaultDisplay().getSize(point);
                    Rect rect = new Rect();
                    keyboardProvider.popupView.getWindowVisibleDisplayFrame(rect);
                    Resources resources = activity.getResources();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
                    int orientation = resources.getConfiguration().orientation;
                    int dimensionPixelSize = point.y;
                    Window window = activity.getWindow();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(window, "activity.window");
                    View decorView = window.getDecorView();
                    int rotationHeight;
                    // Cutout heights are read only on API 28 and later with root insets available;
                    // otherwise the extra height stays 0.
                    if (decorView != null) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
                        rotationHeight = 0;
                        if (rootWindowInsets != null && sdkInt >= 28) {
                            DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                            if (displayCutout != null) {
                                List<Rect> boundingRects = displayCutout.getBoundingRects();
                                rotationHeight = 0;
                                // Only cutouts touching the top edge add to the hidden height
                                for (Rect cutoutRect : boundingRects) {
                                    int top = cutoutRect.top;
                                    if (top == 0) {
                                        rotationHeight += cutoutRect.bottom - top;
                                    }
                                }
                            }
                        }
                    } else {
                        rotationHeight = 0;
                    }
                    // Example: display height 2000, top cutout 80 and visible bottom 1300 give
                    // 780. With no keyboard and visible bottom 2080, the result is 0.
                    int keyboardHeight = (dimensionPixelSize + rotationHeight) - rect.bottom;
                    // Observers hear only about a change from the previous reading, which is held
                    // in keyboardProvider.keyboardHeight. Every observer gets the same preference
                    // writes.
                    if (keyboardHeight != keyboardProvider.keyboardHeight) {
                        Iterator<ActivityHolder> iterator = ((ArrayList<ActivityHolder>) keyboardProvider.observers).iterator();
                        while (iterator.hasNext()) {
                            PhotoEditorActivity photoEditorActivity = iterator.next().activity;

                            // A reading of zero or less means no keyboard is open. Its negation is
                            // saved as height_of_notch, so a reading of -80 stores 80 for later
                            // keyboard readings.
                            if (keyboardHeight <= 0) {
                                RelativeLayout editorLayout = PhotoEditorActivity.progressLayout;
                                Context applicationContext = photoEditorActivity.getApplicationContext();

                                SharedPreferences.Editor editor = applicationContext.getSharedPreferences("APP_EDITOR", 0).edit();
                                editor.putInt("height_of_notch", -keyboardHeight);
                                editor.apply();
                            } else {
                                // While a keyboard is open and the screen has a
                                // TextEditorFragment, the reading plus the saved height_of_notch
                                // is posted to that fragment through DelayedPostAction with
                                // selector 9. The same sum is saved as height_of_keyboard.
                                // Example: 700 plus a saved 80 gives 780. If no notch height was
                                // ever saved, -1 is added instead.
                                TextEditorFragment adHelper = photoEditorActivity.adHelper;
                                if (adHelper != null) {
                                    Context context = photoEditorActivity.getApplicationContext();
                                    SharedPreferences sharedPreferences = context.getSharedPreferences("APP_EDITOR", 0);
                                    new Handler().post(new DelayedPostAction(adHelper, keyboardHeight + sharedPreferences.getInt("height_of_notch", -1), 9));
                                    Context applicationContext = photoEditorActivity.getApplicationContext();

                                    int keyboardHeightWithNotch = keyboardHeight + applicationContext.getSharedPreferences("APP_EDITOR", 0).getInt("height_of_notch", -1);
                                    SharedPreferences.Editor editor = applicationContext.getSharedPreferences("APP_EDITOR", 0).edit();
                                    editor.putInt("height_of_keyboard", keyboardHeightWithNotch);
                                    editor.apply();
                                }
                            }
                        }
                    }
                    // Stored on every pass, changed or not, so the next pass compares against this
                    // reading.
                    keyboardProvider.keyboardHeight = keyboardHeight;
                    return;
                case 3:
                    // Runs only when menuPopup.a() returns true, menuPopup.i is not empty and the
                    // a of its first entry is not modal. In that case, the a of each entry is
                    // shown again while the anchor p is non-null and shown. Otherwise the whole
                    // popup is dismissed. The listener stays registered.
                    l.e_2 menuPopup = (l.e_2) obj;
                    if (menuPopup.a() && menuPopup.i.size() > 0 && !((l.d_2) menuPopup.i.get(0)).a.isModal()) {
                        View anchorView = menuPopup.p;
                        if (anchorView != null && anchorView.isShown()) {
                            Iterator menuIterator = menuPopup.i.iterator();
                            while (menuIterator.hasNext()) {
                                ((l.d_2) menuIterator.next()).a.show();
                            }
                            return;
                        }
                        menuPopup.dismiss();
                        return;
                    }
                    return;
                case 4:
                    // Same pattern for a single popup: i is shown again while the anchor n is
                    // non-null and shown, and otherwise the popup is dismissed. This happens only
                    // when a() is true and i is not modal.
                    l.c0_2 standardPopup = (l.c0_2) obj;
                    if (standardPopup.a() && !standardPopup.i.isModal()) {
                        View menuAnchor = standardPopup.n;
                        if (menuAnchor != null && menuAnchor.isShown()) {
                            standardPopup.i.show();
                            return;
                        } else {
                            standardPopup.dismiss();
                            return;
                        }
                    }
                    return;
                case 5:
                    AppCompatSpinner spinner = (AppCompatSpinner) obj;
                    // Direction and alignment are refreshed only while the popup is closed; the
                    // listener then removes itself.
                    if (!spinner.getInternalPopup().isShowing()) {
                        int textDirection = spinner.getTextDirection();
                        int textAlignment = spinner.getTextAlignment();
                        spinner.getInternalPopup().show(textDirection, textAlignment);
                    }
                    // The listener is removed whether or not the popup was just shown; the null
                    // check only guards the observer lookup.
                    ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this);
                        return;
                    }
                    return;
                case 6:
                    // Keeps the dropdown in step with its anchor. While the anchor is attached and
                    // at least partly visible on screen, the content width is recomputed and the
                    // popup is shown again; otherwise it is dismissed. The listener stays
                    // registered.
                    AppCompatSpinner.DropdownPopup dropDownPopup = (AppCompatSpinner.DropdownPopup) obj;
                    View dropDownAnchor = dropDownPopup.getAnchorView();
                    if (dropDownAnchor.isAttachedToWindow() && dropDownAnchor.getGlobalVisibleRect(new Rect())) {
                        dropDownPopup.computeContentWidth();
                        dropDownPopup.show();
                        return;
                    }
                    dropDownPopup.dismiss();
                    return;

                default:
                    // The target is a CacheTask whose activity must be an OverlayActivity. Every
                    // step is inside a try, so any failure is only printed and the overlay keeps
                    // its old layout.
                    CacheTask cacheTask = (CacheTask) obj;
                    try {
                        if (((OverlayActivity) cacheTask.activity).rootView != null && ((OverlayActivity) cacheTask.activity).rootView.getViewTreeObserver() != null) {
                            ((OverlayActivity) cacheTask.activity).rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        ((OverlayActivity) cacheTask.activity).savedCount = ((OverlayActivity) cacheTask.activity).mainImage.getMeasuredWidth();
                        ((OverlayActivity) cacheTask.activity).savedIndex = ((OverlayActivity) cacheTask.activity).mainImage.getMeasuredHeight();
                        // The measured main image size, also kept in savedCount and savedIndex,
                        // becomes the target box. The source size is read from
                        // com.bumptech.glide.d_2.a.
                        OverlayActivity overlayActivity = (OverlayActivity) cacheTask.activity;
                        int targetWidth = overlayActivity.savedCount;

                        int targetHeight = overlayActivity.savedIndex;

                        int width = com.bumptech.glide.d_2.a.getWidth();
                        int height = com.bumptech.glide.d_2.a.getHeight();
                        overlayActivity.getClass();
                        try {
                            // Fit the overlay bitmap into the measured area, keeping its aspect ratio
                            if (width < targetWidth && height < targetHeight) {
                                // Example for a source smaller on both sides: a 300 by 500 source
                                // in a 600 by 900 box is taller than wide. Width becomes
                                // 300/500*900 = 540, giving 540 by 900.
                                if (targetWidth < targetHeight) {
                                    if (width < height) {
                                        targetWidth = (int) ((float) width / height * targetHeight);
                                    } else if (width > height) {
                                        targetHeight = (int) ((float) height / width * targetWidth);
                                    } else {
                                        targetHeight = targetWidth;
                                    }
                                } else if (targetWidth > targetHeight) {
                                    if (width < height) {
                                        targetWidth = (int) ((float) width / height * targetHeight);
                                    } else if (width > height) {
                                        targetHeight = (int) ((float) height / width * targetWidth);
                                    } else {
                                        targetWidth = Math.min(targetWidth, targetHeight);
                                        targetHeight = targetWidth;
                                    }
                                } else {
                                    targetHeight = targetWidth;
                                }
                            } else if (width == targetWidth || height == targetHeight) {
                                if (width != targetWidth || height != targetHeight) {
                                    if (width != targetWidth) {
                                        if (width > targetWidth) {
                                            targetHeight = (int) ((float) height / width * targetWidth);
                                        } else {
                                            targetWidth = width;
                                        }
                                    } else if (height > targetHeight) {
                                        targetWidth = (int) ((float) width / height * targetHeight);
                                    } else {
                                        targetHeight = height;
                                    }
                                }
                            } else if (width < height) {
                                targetWidth = (int) ((float) width / height * targetHeight);
                            } else if (width > height) {
                                targetHeight = (int) ((float) height / width * targetWidth);
                            } else {
                                targetWidth = Math.min(targetWidth, targetHeight);
                                targetHeight = targetWidth;
                            }
                            ((OverlayActivity) cacheTask.activity).layoutParams = new RelativeLayout.LayoutParams(targetWidth, targetHeight);

                            ((OverlayActivity) cacheTask.activity).layoutParams.addRule(13);
                            ((OverlayActivity) cacheTask.activity).overlayImage.setLayoutParams(((OverlayActivity) cacheTask.activity).layoutParams);
                            ((OverlayActivity) cacheTask.activity).overlayImage.invalidate();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }


            }
        }
    }
