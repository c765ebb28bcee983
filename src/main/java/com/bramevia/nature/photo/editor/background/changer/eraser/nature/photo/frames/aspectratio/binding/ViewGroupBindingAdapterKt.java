package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.binding;

import android.content.res.Resources;
import android.view.ViewGroup;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.AspectRatioItemViewState;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.model.AspectRatioItem;

/**
 * Binding adapter of the aspect-ratio items.
 */
public final class ViewGroupBindingAdapterKt {

    /**
     * Only a holder for the static binding method; it is never instantiated.
     */
    private ViewGroupBindingAdapterKt() {
    }

    /**
     * Sizes the item's box to the item's width and height dimensions, so each box has the shape of
     * its ratio. A null view state leaves the box as it is.
     */
    public static final void setAspectSize(ViewGroup viewGroup, AspectRatioItemViewState viewState) {
        if (viewState == null) {
            return;
        }
        AspectRatioItem item = viewState.getAspectRatioItem();
        Resources resources = viewGroup.getResources();
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        // A view not yet added to a parent has no layout params, so there is nothing to size yet.
        if (layoutParams == null) {
            return;
        }
        // Both values are dimension resource ids from the item, turned into whole pixels for this
        // screen.
        layoutParams.width = resources.getDimensionPixelSize(item.getWidthButtonSizeRes());
        layoutParams.height = resources.getDimensionPixelSize(item.getHeightButtonSizeRes());
        // Set back on the view so the new size is laid out; changing the params object alone does
        // not ask for a layout.
        viewGroup.setLayoutParams(layoutParams);
    }
}
