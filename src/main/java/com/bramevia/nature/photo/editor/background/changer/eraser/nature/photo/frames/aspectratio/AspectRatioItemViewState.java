package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.model.AspectRatioItem;

/**
 * An aspect-ratio entry as the list shows it: the item and whether it is the chosen one, which
 * picks its colours and background.
 */
public final class AspectRatioItemViewState {
    private final AspectRatioItem aspectRatioItem;
    private final boolean isSelected;

    public AspectRatioItemViewState(AspectRatioItem aspectRatioItem, boolean isSelected) {
        this.aspectRatioItem = aspectRatioItem;
        this.isSelected = isSelected;
    }

    public final AspectRatioItem getAspectRatioItem() {
        return this.aspectRatioItem;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final String getItemText(Context context) {
        return context.getString(this.aspectRatioItem.getAspectRatioNameRes());
    }

    public final int getItemTextColor() {
        return this.isSelected ? this.aspectRatioItem.getActiveColor() : this.aspectRatioItem.getPassiveTextColor();
    }

    /** The icon of the social network the ratio is for, or null for a plain ratio. */
    public final Drawable getSocialMediaImageDrawable(Context context) {
        int imageRes = this.aspectRatioItem.getSocialMediaImageRes();
        // Resource ids are never 0, so 0 means there is no icon.
        return imageRes == 0 ? null : ContextCompat.getDrawable(context, imageRes);
    }

    public final int getSocialMediaImageColorTint() {
        return this.isSelected ? this.aspectRatioItem.getActiveIconColor() : this.aspectRatioItem.getPassiveColor();
    }

    /** A rounded box: filled with the active colour when chosen, else outlined in the passive one. */
    public final Drawable getItemBackground(Context context) {
        // Density turns dp into pixels. For example, density 2 gives an 8 px corner and a 3 px
        // outline; the outline is always at least 1 px.
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(4f * density);
        if (this.isSelected) {
            background.setColor(this.aspectRatioItem.getActiveColor());
        } else {
            // A transparent fill lets only the outline show.
            background.setColor(0);
            background.setStroke(Math.max(1, Math.round(1.5f * density)), this.aspectRatioItem.getPassiveColor());
        }
        return background;
    }
}
