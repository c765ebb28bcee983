/*
 * Abstract data-binding base for the crop screen. The generated subclass passes the inflated root
 * to ViewDataBinding and the looked-up views to this constructor, which keeps them in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.AspectRatioRecyclerView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.cropview.CropView;

import viewstate.CropViewState;

/**
 * Base of the crop screen's binding (fragment_image_crop): its views and the viewState that
 * executeBindings reads into the width and height labels.
 */
public abstract class AdDataHolder extends ViewDataBinding {
    /**
     * Unlike the views it is not final: it is set after construction and stays null until then.
     */
    public CropViewState viewState;
    public final AppCompatTextView textViewHeight;
    public final AppCompatTextView textViewWidth;
    public final CoordinatorLayout rootLayout;
    public final CropView cropView;
    public final RelativeLayout imageViewApply;
    public final RelativeLayout imageViewCancel;
    public final AspectRatioRecyclerView recyclerViewAspectRatios;

    public AdDataHolder(View view, AppCompatTextView textViewHeight, AppCompatTextView textViewWidth,
                        CoordinatorLayout rootLayout, CropView cropView, RelativeLayout imageViewApply,
                        RelativeLayout imageViewCancel, AspectRatioRecyclerView recyclerViewAspectRatios) {
        // Must come first; ViewDataBinding keeps the root view that the rest of the binding hangs
        // from.
        super(view);
        this.textViewHeight = textViewHeight;
        this.textViewWidth = textViewWidth;
        this.rootLayout = rootLayout;
        this.cropView = cropView;
        this.imageViewApply = imageViewApply;
        this.imageViewCancel = imageViewCancel;
        this.recyclerViewAspectRatios = recyclerViewAspectRatios;
    }
}
