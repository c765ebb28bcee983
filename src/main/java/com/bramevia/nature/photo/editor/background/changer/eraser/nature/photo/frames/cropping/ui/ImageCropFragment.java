/*
 * The crop screen's fragment: newInstance stores the CropRequest in the arguments, and
 * onViewCreated reads it back, wires the buttons, the aspect-ratio list and the crop view, then
 * hands the request to the view model. The view model answers through the Listener methods:
 * onBitmapReady fills the crop view, and onCropViewStateChanged refreshes the size labels. Each
 * rectangle change in the crop view goes to the view model and comes back as a new label state.
 * Cancel and apply end the screen through CroppyActivity's onCropCancelled and onCropApplied.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.DataBinderMapperImpl;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.main.CropRequest;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.main.CroppyActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.util.bitmap.ResizedBitmap;

import java.io.IOException;

import app.databinding.ActivityCropBinding;
import viewstate.CropViewState;

/**
 * The crop screen: the picture of the request's source in the crop view, the width and height
 * labels, and the aspect-ratio list that shapes the crop rectangle. Apply writes the cropped
 * picture to the request's destination; cancel leaves without one. Both end CroppyActivity.
 */
public final class ImageCropFragment extends Fragment implements ImageCropViewModel.Listener {
    private static final String KEY_BUNDLE_CROP_REQUEST = "KEY_BUNDLE_CROP_REQUEST";

    /**
     * A plain field, so each fragment instance has its own view model and starts its own decode;
     * onDestroyView clears it.
     */
    private final ImageCropViewModel viewModel = new ImageCropViewModel();
    private ActivityCropBinding binding;
    /**
     * Loaded once in onViewCreated and shared by both apply buttons.
     */
    private Animation applyAnimation;

    public static ImageCropFragment newInstance(CropRequest cropRequest) {
        ImageCropFragment fragment = new ImageCropFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_BUNDLE_CROP_REQUEST, cropRequest);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_crop, container, false);
        // The fragment reaches its views, the label state and the dirty flags through this
        // binding.
        this.binding = (ActivityCropBinding) new DataBinderMapperImpl().getDataBinder(R.layout.fragment_image_crop, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request that newInstance put in the arguments; the code assumes it is there.
        CropRequest cropRequest = getArguments().getParcelable(KEY_BUNDLE_CROP_REQUEST);
        this.applyAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce);
        this.binding.imageViewCancel.setOnClickListener(clicked -> handleClick(this, clicked));
        this.binding.imageViewApply.setOnClickListener(clicked -> handleAnimatedClick(this, this.applyAnimation, clicked));
        // A second apply button, found by id rather than through the binding, with the same
        // handler and bounce.
        view.findViewById(R.id.nextimg).setOnClickListener(clicked -> handleAnimatedClick(this, this.applyAnimation, clicked));
        this.binding.recyclerViewAspectRatios.setAspectRatios(cropRequest.getCroppyTheme().getAccentColor(), cropRequest.getExcludedAspectRatios());
        // Choosing a ratio reshapes the crop rectangle, and that change then reaches the labels
        // through the callback on the next line.
        this.binding.recyclerViewAspectRatios.setItemSelectedListener(item -> this.binding.cropView.setAspectRatio(item.getAspectRatio()));
        // Every rectangle change becomes a new label state via updateCropSize and
        // onCropViewStateChanged.
        this.binding.cropView.setOnCropRectChanged(this.viewModel::updateCropSize);
        // The listener must be set before setCropRequest: that call pushes the empty (NaN) label
        // state at once, and without a listener this first state would not reach the labels.
        this.viewModel.setListener(this);
        this.viewModel.setCropRequest(cropRequest, requireContext().getContentResolver());
    }

    @Override
    public void onBitmapReady(ResizedBitmap resizedBitmap) {
        this.binding.cropView.setBitmap(resizedBitmap.getBitmap());
    }

    @Override
    public void onCropViewStateChanged(CropViewState cropViewState) {
        this.binding.viewState = cropViewState;
        // Sets bit 1 of the binding's dirty flags under the binding's lock, so
        // executePendingBindings on the next line applies the new state right away.
        synchronized (this.binding) {
            this.binding.dirtyFlags |= 1L;
        }
        this.binding.executePendingBindings();
    }

    @Override
    public void onDestroyView() {
        // Disposes a decode still running and drops the listener, so a late result never touches
        // the binding of a destroyed view.
        this.viewModel.clear();
        super.onDestroyView();
    }

    public final ImageCropViewModel getViewModel() {
        return this.viewModel;
    }

    /** The cancel button: leaves the crop screen without a picture. */
    public static void handleClick(ImageCropFragment fragment, View view) {
        ((CroppyActivity) fragment.requireActivity()).onCropCancelled();
    }

    /**
     * The apply buttons: play the button's bounce, write the picture inside the crop rectangle to
     * the request's destination and hand it back. Nothing happens while the picture is still
     * loading; a failed write is logged and the screen stays.
     */
    public static void handleAnimatedClick(ImageCropFragment fragment, Animation animation, View view) {
        // The bounce plays even when nothing is saved.
        view.startAnimation(animation);
        Bitmap croppedBitmap = fragment.binding.cropView.getCroppedBitmap();
        if (croppedBitmap == null) {
            return;
        }
        try {
            Uri destinationUri = fragment.viewModel.saveCroppedBitmap(fragment.requireContext().getContentResolver(), croppedBitmap);
            ((CroppyActivity) fragment.requireActivity()).onCropApplied(destinationUri);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
