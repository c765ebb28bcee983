// Stand-in for CardView's RoundRectDrawable, named by MultiCallbackHelper's elevation branch: the card's rounded background, inset by its shadow padding.
package shapes;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundedDrawable extends Drawable {
    public float radius;
    /** The shadow padding (the card's elevation). */
    public float padding;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF boundsF = new RectF();

    public RoundedDrawable(int color, float radius) {
        this.paint.setColor(color);
        this.radius = radius;
    }

    /** Recomputes the drawn rectangle from bounds, or from the current bounds when null. */
    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        if (useCompatPadding) {
            float vertical = ShadowPadding.verticalPadding(padding, radius, preventCornerOverlap);
            float horizontal = ShadowPadding.horizontalPadding(padding, radius, preventCornerOverlap);
            boundsF.inset((float) Math.ceil(horizontal), (float) Math.ceil(vertical));
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reports OPAQUE in this stub, unlike CardView's RoundRectDrawable, which returns
        // PixelFormat.TRANSLUCENT because its rounded corners leave pixels uncovered.
        return PixelFormat.OPAQUE;
    }
}
