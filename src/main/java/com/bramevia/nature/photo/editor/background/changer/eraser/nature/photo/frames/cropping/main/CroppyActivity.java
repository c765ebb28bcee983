package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.ui.ImageCropFragment;

import app.databinding.FrameBinding;
import base.AppBaseActivity;

/**
 * Hosts the crop screen (ImageCropFragment) for the CropRequest in its intent. Answers RESULT_OK
 * with the destination Uri as the intent's data when the crop is applied, RESULT_CANCELED
 * otherwise.
 */
public final class CroppyActivity extends AppBaseActivity {
    private static final String KEY_CROP_REQUEST = "KEY_CROP_REQUEST";
    public static final Companion Companion = new Companion();

    private FrameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_croppy);
        // Read on every create, but used only on a first start below.
        CropRequest cropRequest = getIntent().getParcelableExtra(KEY_CROP_REQUEST);
        // Only on a first start. After recreation the fragment manager restores ImageCropFragment
        // with its own arguments, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.containerCroppy, ImageCropFragment.newInstance(cropRequest))
                    .commitAllowingStateLoss();
        }
    }

    /** The cropped picture is at destinationUri. */
    public final void onCropApplied(Uri destinationUri) {
        // The caller finds the cropped picture through the intent's data, which is the request's
        // destination Uri unchanged.
        setResult(RESULT_OK, new Intent().setData(destinationUri));
        finish();
    }

    public final void onCropCancelled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public static final class Companion {
        private Companion() {
        }

        /** The intent that opens the crop screen for this request. */
        public final Intent newIntent(Context context, CropRequest cropRequest) {
            Intent intent = new Intent(context, CroppyActivity.class);
            // Stored as a Parcelable extra. CroppyActivity reads it back under the same key.
            intent.putExtra(KEY_CROP_REQUEST, cropRequest);
            return intent;
        }
    }
}
