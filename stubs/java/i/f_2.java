// Stand-in for an appcompat drawable internal named by TaskRunnable's library branch (kind 12): a drawable whose animation a posted job ends.
package i;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class f_2 extends Drawable {
    public boolean done;

    /** Marks the animation done or not. */
    public void a(boolean done) {
        this.done = done;
    }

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
