package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.ui;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.inputview.SizeInputData;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.main.CropRequest;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.util.bitmap.ResizedBitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import viewstate.CropViewState;

/**
 * The crop screen's state: the request, the picture decoded from its source (off the main
 * thread), and the label state with the crop size. Writes the cropped picture to the request's
 * destination.
 */
public final class ImageCropViewModel extends ViewModel {
    /** Neither side of the picture being cropped is decoded larger than this. */
    private static final int MAX_BITMAP_SIZE = 4096;

    private CropRequest cropRequest;
    private ResizedBitmap resizedBitmap;
    private CropViewState cropViewState;
    private Listener listener;
    private Disposable disposable;

    /** Told when the picture is ready and when the labels' state changes, on the main thread. */
    public interface Listener {
        void onBitmapReady(ResizedBitmap resizedBitmap);

        void onCropViewStateChanged(CropViewState cropViewState);
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Takes the request, sets empty size labels and starts decoding its source picture. */
    public final void setCropRequest(CropRequest cropRequest, ContentResolver contentResolver) {
        this.cropRequest = cropRequest;
        // Sent before decoding starts, so the labels show the theme at once.
        setCropViewState(new CropViewState(cropRequest.getCroppyTheme(), new SizeInputData(Float.NaN, Float.NaN)));
        Uri sourceUri = cropRequest.getSourceUri();
        // Decodes on the io scheduler and delivers on the main thread. A failed decode only prints
        // its stack trace: the crop view stays empty and apply does nothing.
        this.disposable = Single.fromCallable(() -> ResizedBitmap.decode(contentResolver, sourceUri, MAX_BITMAP_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resized -> onBitmapResized(this, resized), Throwable::printStackTrace);
    }

    public final CropRequest getCropRequest() {
        return this.cropRequest;
    }

    public final ResizedBitmap getResizedBitmap() {
        return this.resizedBitmap;
    }

    public final CropViewState getCropViewState() {
        return this.cropViewState;
    }

    /** Keeps the decoded picture and hands it to the listener. */
    public static void onBitmapResized(ImageCropViewModel viewModel, ResizedBitmap resizedBitmap) {
        // Kept even when no listener is set.
        viewModel.resizedBitmap = resizedBitmap;
        if (viewModel.listener != null) {
            viewModel.listener.onBitmapReady(resizedBitmap);
        }
    }

    /** The size labels follow the crop rectangle (in the picture's pixels). */
    public final void updateCropSize(RectF cropRect) {
        // Needs setCropRequest first, because the theme comes from the request.
        setCropViewState(new CropViewState(this.cropRequest.getCroppyTheme(), new SizeInputData(cropRect.width(), cropRect.height())));
    }

    private void setCropViewState(CropViewState cropViewState) {
        this.cropViewState = cropViewState;
        if (this.listener != null) {
            this.listener.onCropViewStateChanged(cropViewState);
        }
    }

    /**
     * Writes the cropped picture as PNG to the request's destination and returns that Uri. A file
     * Uri is written directly, any other through the content resolver.
     */
    public final Uri saveCroppedBitmap(ContentResolver contentResolver, Bitmap croppedBitmap) throws IOException {
        Uri destinationUri = this.cropRequest.getDestinationUri();
        // A file Uri is opened by its path. Any other scheme goes through the resolver, which may
        // return null; that case is checked below.
        try (OutputStream output = ContentResolver.SCHEME_FILE.equals(destinationUri.getScheme())
                ? new FileOutputStream(destinationUri.getPath())
                : contentResolver.openOutputStream(destinationUri)) {
            // PNG is lossless, so the quality of 100 has no effect. A false from compress becomes
            // an IOException, giving the caller one failure path.
            if (output == null || !croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, output)) {
                throw new IOException("Cannot write " + destinationUri);
            }
        }
        return destinationUri;
    }

    /** Stops a decode still running when the screen goes away. */
    public final void clear() {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        // With the listener gone, no later callback reaches the fragment.
        this.listener = null;
    }
}
