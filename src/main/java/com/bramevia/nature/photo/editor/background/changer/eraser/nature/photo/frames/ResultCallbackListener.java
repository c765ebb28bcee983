/*
 * Turns the result of a launched activity into updates of MainActivity's shared static views, with
 * the branch chosen by a mode fixed at construction. Mode 0 and the default pass the camera file's
 * path to the category for processing. Modes 1 to 4 take the bitmap held in the static myBitmap
 * field of one of four search activities, size the canvas for it and bring back the editing
 * layout. Mode 5 loads an image from a Uri string extra through Glide into a TemplateImageTarget.
 * Every branch reads and writes MainActivity statics, so those views must already exist when a
 * result arrives.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.graphics.BitmapFactory;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.SearchActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pexels.Pexels_search_activity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay.Pixabay_search_activity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.unsplash.Unsplash_search_activity;

/**
 * Handles an activity result per mode; every case acts only when the result code is -1 and
 * ignores other codes.
 */
public final class ResultCallbackListener implements ResultCallback {

    /**
     * Picks the branch in onResult: 0 to 5 each do their own work, and any other value behaves
     * like 0.
     */
    public final int mode;
    /**
     * This category supplies the resources, the Glide context and the camera file the branches
     * use; it is never null-checked.
     */
    public final TemplateCategory category;

    public ResultCallbackListener(TemplateCategory category, int mode) {
        this.mode = mode;
        this.category = category;
    }

    @Override
    public final void onResult(Object obj) {

        TemplateCategory category;
        ActivityResult result;
        switch (mode) {
            case 0:
                category = this.category;
                result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    // The absolute path of cameraFile is passed, so cameraFile must be set before
                    // the result arrives. A null cameraFile throws here, outside any try.
                    category.processCameraImage(category.cameraFile.getAbsolutePath());
                }
                return;
            case 1:
                category = this.category;
                result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    try {
                        // The measured height goes into displayWidth and the width into
                        // displayHeight, and fitImageSize then gets displayHeight first. For a
                        // container measured 1080 wide by 1500 high, the call is
                        // fitImageSize(1080, 1500, bitmapWidth, bitmapHeight). These statics stay
                        // set afterwards and TemplateImageTarget reads them later.
                        MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                        MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                        try {
                            // The static bitmap is read directly. If it is null, getWidth throws,
                            // the inner catch prints the trace, and none of the view updates below
                            // happen.
                            MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, Pexels_search_activity.myBitmap.getWidth(), Pexels_search_activity.myBitmap.getHeight());
                            MainActivity.originalImageView.setImageBitmap(Pexels_search_activity.myBitmap);
                            // The result view's previous content is replaced with the bundled
                            // transparent drawable.
                            MainActivity.resultImageView.setImageBitmap(BitmapFactory.decodeResource(category.getResources(), R.drawable.tansparant_img));
                            // The background panel and its tabs hide only if the panel is showing.
                            if (MainActivity.bgPanel.getVisibility() == View.VISIBLE) {
                                MainActivity.bgPanel.setVisibility(View.GONE);
                                MainActivity.bgTabLayout.setVisibility(View.GONE);
                                MainActivity.bgSearchLayout.setVisibility(View.GONE);
                                MainActivity.bgTabBottomLayout.setVisibility(View.GONE);
                            }
                            // These three layouts are shown whether or not the panel was hidden
                            // just above, so the editing layout is visible after every pick that
                            // gets this far.
                            MainActivity.mainMenuLayout.setVisibility(View.VISIBLE);
                            MainActivity.headerLayout.setVisibility(View.VISIBLE);
                            MainActivity.bottomToolsLayout.setVisibility(View.VISIBLE);
                            // The title is resolved from the category's resources, so it follows
                            // the current configuration's language.
                            MainActivity.titleText.setText(category.getResources().getString(R.string.tittle));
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
                return;
            case 2:
                category = this.category;
                result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    try {
                        MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                        MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                        try {
                            // These are the same steps as mode 1 with the Pixabay bitmap, except
                            // that the menus are shown before the panel is hidden. The final
                            // visibility is the same either way.
                            MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, Pixabay_search_activity.myBitmap.getWidth(), Pixabay_search_activity.myBitmap.getHeight());
                            MainActivity.originalImageView.setImageBitmap(Pixabay_search_activity.myBitmap);
                            MainActivity.resultImageView.setImageBitmap(BitmapFactory.decodeResource(category.getResources(), R.drawable.tansparant_img));
                            MainActivity.mainMenuLayout.setVisibility(View.VISIBLE);
                            MainActivity.headerLayout.setVisibility(View.VISIBLE);
                            MainActivity.bottomToolsLayout.setVisibility(View.VISIBLE);
                            MainActivity.titleText.setText(category.getResources().getString(R.string.tittle));
                            if (MainActivity.bgPanel.getVisibility() == View.VISIBLE) {
                                MainActivity.bgPanel.setVisibility(View.GONE);
                                MainActivity.bgTabLayout.setVisibility(View.GONE);
                                MainActivity.bgSearchLayout.setVisibility(View.GONE);
                                MainActivity.bgTabBottomLayout.setVisibility(View.GONE);
                                return;
                            }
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
                return;
            case 3:
                category = this.category;
                result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    try {
                        MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                        MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                        try {
                            // This is the same flow as mode 1, using the Unsplash bitmap.
                            MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, Unsplash_search_activity.myBitmap.getWidth(), Unsplash_search_activity.myBitmap.getHeight());
                            MainActivity.originalImageView.setImageBitmap(Unsplash_search_activity.myBitmap);
                            MainActivity.resultImageView.setImageBitmap(BitmapFactory.decodeResource(category.getResources(), R.drawable.tansparant_img));
                            if (MainActivity.bgPanel.getVisibility() == View.VISIBLE) {
                                MainActivity.bgPanel.setVisibility(View.GONE);
                                MainActivity.bgTabLayout.setVisibility(View.GONE);
                                MainActivity.bgSearchLayout.setVisibility(View.GONE);
                                MainActivity.bgTabBottomLayout.setVisibility(View.GONE);
                            }
                            MainActivity.mainMenuLayout.setVisibility(View.VISIBLE);
                            MainActivity.headerLayout.setVisibility(View.VISIBLE);
                            MainActivity.bottomToolsLayout.setVisibility(View.VISIBLE);
                            MainActivity.titleText.setText(category.getResources().getString(R.string.tittle));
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
                return;
            case 4:
                category = this.category;
                result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    try {
                        MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                        MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                        try {
                            // This is the same flow as mode 1, using SearchActivity's bitmap.
                            MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, SearchActivity.myBitmap.getWidth(), SearchActivity.myBitmap.getHeight());
                            MainActivity.originalImageView.setImageBitmap(SearchActivity.myBitmap);
                            MainActivity.resultImageView.setImageBitmap(BitmapFactory.decodeResource(category.getResources(), R.drawable.tansparant_img));
                            if (MainActivity.bgPanel.getVisibility() == View.VISIBLE) {
                                MainActivity.bgPanel.setVisibility(View.GONE);
                                MainActivity.bgTabLayout.setVisibility(View.GONE);
                                MainActivity.bgSearchLayout.setVisibility(View.GONE);
                                MainActivity.bgTabBottomLayout.setVisibility(View.GONE);
                            }
                            MainActivity.mainMenuLayout.setVisibility(View.VISIBLE);
                            MainActivity.headerLayout.setVisibility(View.VISIBLE);
                            MainActivity.bottomToolsLayout.setVisibility(View.VISIBLE);
                            MainActivity.titleText.setText(category.getResources().getString(R.string.tittle));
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
                return;
            case 5:
                category = this.category;
                result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    // The Uri arrives as a String extra named img_uri2. A result with no data or
                    // extras throws here, and nothing in this branch catches it.
                    String string = result.getData().getExtras().getString("img_uri2");
                    // Disk caching is turned off and skipMemoryCache is set, so each load decodes
                    // from the source and stores nothing for reuse.
                    com.bumptech.glide.RequestBuilder baseRequest = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(category.context).asBitmap().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                    // override(1000, 1000) gives Glide a target size, which a CustomTarget built
                    // without a size would otherwise leave at the original image size. The decoded
                    // bitmap is therefore scaled toward 1000 by 1000 rather than kept at full
                    // source resolution.
                    com.bumptech.glide.RequestBuilder request = ((com.bumptech.glide.RequestBuilder) baseRequest.skipMemoryCache(true)).load(string).apply(new com.bumptech.glide.request.RequestOptions().override(1000, 1000));
                    // Mode 1 of TemplateImageTarget places the bitmap when Glide delivers it,
                    // asynchronously and after onResult has returned.
                    request.into(new TemplateImageTarget(category, 1));
                    return;
                }
                return;
            default:
                category = this.category;
                result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    // Any mode other than 0 to 5 repeats mode 0.
                    category.processCameraImage(category.cameraFile.getAbsolutePath());
                }
                return;
        }
    }
}
