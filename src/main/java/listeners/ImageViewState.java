/*
 * Holds a snapshot of an image view's zoom scale, translation and scale type.
 */
package listeners;

import android.widget.ImageView;

public final class ImageViewState {
   public float scale;
   public float translateX;
   public float translateY;
   public ImageView.ScaleType scaleType;
}
