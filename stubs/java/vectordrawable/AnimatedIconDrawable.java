// Stand-in for an animated vector drawable (androidx.vectordrawable) named by AnimatorCallbackAdapter (kind 2): a drawable with the animation callbacks that tint it.
package vectordrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class AnimatedIconDrawable extends Drawable {
    public final ArrayList callbacks = new ArrayList();

    /**
     * Draws nothing, unlike the real animated vector drawable.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
