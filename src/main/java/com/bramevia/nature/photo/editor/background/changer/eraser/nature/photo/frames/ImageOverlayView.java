package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Context;
import android.widget.ImageView;

/**
 * A saved image laid over the editor's picture (Crop_Activity puts one into MainActivity's
 * overlay container). At the container's full width its height follows the picture's aspect.
 */
public class ImageOverlayView extends ImageView {

    public ImageOverlayView(Context context) {
        super(context);
        // Adjusting the bounds lets the height follow the bitmap's aspect at a fixed width;
        // FIT_CENTER keeps the whole picture visible.
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
