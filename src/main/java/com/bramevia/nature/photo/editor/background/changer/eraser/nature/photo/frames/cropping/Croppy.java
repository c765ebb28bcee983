/*
 * Singleton entry point that launches the crop screen for a CropRequest.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping;

import android.app.Activity;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.main.CropRequest;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.main.CroppyActivity;

public final class Croppy {
    public static final Croppy INSTANCE = new Croppy();

    private Croppy() {
    }

    public final void start(Activity activity, CropRequest cropRequest) {
        try {
            // The result returns to the caller's onActivityResult with the request's own code. A
            // failed launch is swallowed, and the caller then gets no result.
            activity.startActivityForResult(CroppyActivity.Companion.newIntent(activity, cropRequest), cropRequest.getRequestCode());

        } catch (Exception e) {

        }

    }

}
