/*
 * Receives the results of photo picking and camera capture for the main screen and loads the
 * chosen image, choosing the path by mode. Modes 0 and 2 take a Uri and load it through Glide as a
 * bitmap sized to the device's memory class, handing it to an ImageLoadCallback. Mode 1 and the
 * default take an ActivityResult and, on success, prepare the image in the activity's camera temp
 * file. onFailure shows the activity's error dialog for any mode.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.huawei.hmf.tasks.OnFailureListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class PhotoPickerResultHandler implements ResultCallback, ResultHandler, OnFailureListener {

    public final MainActivity activity;
    public final int mode;

    public PhotoPickerResultHandler(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /** Mode 3: the segmentation failed, so the error dialog is shown. */
    @Override
    public final void onFailure(Exception e) {
        activity.showErrorDialog();
    }

    @Override
    public final void onResult(Object result) {
        // With no disk caching and memory caching skipped, each pick is decoded fresh from the
        // source.
        DiskCacheStrategy options = DiskCacheStrategy.NONE;
        MainActivity activity = this.activity;

        switch (mode) {
            case 0:
                Uri uri = (Uri) result;
                if (uri != null) {

                    // The resolved path is only printed; loading uses the Uri itself.
                    String filePath = activity.getRealPathFromUri(uri);
                    System.out.println("tgrfdx" + filePath);
                    // 600 is kept if the memory class cannot be read.
                    int maxSize = 600;
                    try {
                        // Example: a memory class of 96 MB is above 64 and at most 128, so images
                        // are capped at 800 pixels.
                        int memoryClass = ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
                        if (memoryClass <= 64) {
                            maxSize = 500; // Low memory devices
                        } else if (memoryClass <= 128) {
                            maxSize = 800; // Medium memory devices
                        } else {
                            maxSize = 1000; // High memory devices
                        }
                    } catch (Exception e) {
                        // Keep default maxSize
                    }
                    // override with fitCenter scales the image to fit a maxSize by maxSize box and
                    // keeps its aspect ratio.
                    RequestBuilder request = ((RequestBuilder) ((RequestBuilder) Glide
                            .with(activity)
                            .asBitmap()
                            .diskCacheStrategy(options))
                            .skipMemoryCache(true))
                            .load(uri)
                            .apply(((RequestOptions) new RequestOptions().override(maxSize, maxSize)).fitCenter());
                    // Glide loads in the background, so the callback with mode 2 gets the bitmap
                    // after this method has returned.
                    request.into(new ImageLoadCallback(activity, 2));

                    // The result view is reset to the placeholder drawable at once, before the new
                    // bitmap arrives.
                    MainActivity.resultImageView.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.tansparant_img));
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                } else {

                    Log.d("PhotoPicker", "No media selected");
                }
                return;
            case 1:


                ActivityResult _cameraResult = (ActivityResult) result;
                // A cancelled or failed capture is ignored, and the temp file is not read.
                if (_cameraResult.getResultCode() == Activity.RESULT_OK) {
                    activity.prepareCapturedImage(activity.cameraTempFile.getAbsolutePath());
                }
                return;
            case 2:
                Uri newUri = (Uri) result;
                // Sizing is worked out even when the Uri is null, before the null check.
                int maxSize1 = 600;
                try {
                    int memoryClass = ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
                    if (memoryClass <= 64) {
                        maxSize1 = 500; // Low memory devices
                    } else if (memoryClass <= 128) {
                        maxSize1 = 800; // Medium memory devices
                    } else {
                        maxSize1 = 1000; // High memory devices
                    }
                } catch (Exception e) {
                    // Keep default maxSize1
                }
                try {
                    if (newUri != null) {
                        // Unlike mode 0, this loads from the resolved file path with the
                        // application context, so the request is not tied to the activity's
                        // lifecycle.
                        String newUriPath = activity.getRealPathFromUri(newUri);
                        RequestBuilder request = ((RequestBuilder) ((RequestBuilder) Glide.with
                                (activity.getApplicationContext())
                                .asBitmap()
                                .diskCacheStrategy(options))
                                .skipMemoryCache(true))
                                .load(newUriPath)
                                .apply(((RequestOptions) new RequestOptions().override(maxSize1, maxSize1)).fitCenter());

                        // The bitmap goes to the callback with mode 0, which sets it apart from
                        // the mode 0 handler above.
                        request.into(new ImageLoadCallback(activity, 0));

                        Log.d("PhotoPicker", "Selected URI: " + newUri);
                    } else {
                        Log.d("PhotoPicker", "No media selected");
                    }
                } catch (Exception e) {
                    // Any failure, including in resolving the path, is only logged, so the user
                    // sees no change.
                    Log.e("Bgchanger", "An error occurred", e);
                }
                return;
            default:
                // Same handling as mode 1.
                ActivityResult _cameraResult1 = (ActivityResult) result;
                if (_cameraResult1.getResultCode() == Activity.RESULT_OK) {
                    activity.prepareCapturedImage(activity.cameraTempFile.getAbsolutePath());
                }
                break;
        }
    }
}
