/*
 * Draws a magnifier loupe in a screen corner, made of the activity's static cutout bitmap, a
 * stroked circle and a circular frame image, all sized to 150 dp. It draws only while
 * EraserActivity.checkboxChecked and EraserView.isActive are both true. The top-left branch runs
 * only when fixed is true, and the constructor sets fixed to false.
 */
package eraser.listener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatImageView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing.EraserActivity;

import config.AppFlags;

public final class MagnifierView extends AppCompatImageView {
    public final boolean fixed;
    public final boolean square = false;
    public Bitmap loupeBitmap;
    public final Paint paint;
    public int radius;
    public int screenWidth;
    public int size;

    /**
     * Casting the context to Activity is needed to read the screen width. Any failure is caught
     * and leaves the later fields at their defaults. The frame image is decoded and then scaled to
     * size by size.
     */
    public MagnifierView(Context context) {
        super(context, null);
        this.fixed = false;
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.STROKE);
        try {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            this.screenWidth = displaymetrics.widthPixels;
            int i = AppFlags.dpToPx(context, 150);
            this.size = i;
            this.radius = AppFlags.dpToPx(context, 75);
            Bitmap original = this.loupeBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.circle1);
            this.loupeBitmap = Bitmap.createScaledBitmap(original, i, i, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onDraw(Canvas canvas) {
        // super.onDraw draws the view's own image first, and the loupe is painted on top of it.
        super.onDraw(canvas);
        float halfWidth;
        try {
            if (EraserActivity.checkboxChecked && EraserView.isActive && this.paint != null) {
                if (this.fixed) {
                    canvas.drawBitmap(EraserActivity.cutoutBitmap, 0.0f, 0.0f, null);
                    halfWidth = radius;
                    canvas.drawCircle(halfWidth, radius, radius, paint);
                    if (square) {
                        canvas.drawRect(halfWidth, radius, halfWidth, radius, null);
                    } else {
                        canvas.drawCircle(halfWidth, radius, 0, paint);
                    }
                    canvas.drawBitmap(loupeBitmap, 0.0f, 0.0f, null);
                } else {
                    // The top-right box spans from screenWidth minus size to screenWidth, and the
                    // circle centre sits radius in from the right and top edges. With a 1080 pixel
                    // screen, size 450 and radius 225, the bitmaps start at x 630 and the circle
                    // centre is at (855, 225).
                    canvas.drawBitmap(EraserActivity.cutoutBitmap, screenWidth - size, 0.0f, null);
                    halfWidth = screenWidth - radius;
                    canvas.drawCircle(halfWidth, radius, radius, paint);
                    if (square) {
                        canvas.drawRect(halfWidth, radius, halfWidth, radius, null);
                    } else {
                        canvas.drawCircle(halfWidth, radius, 0, paint);
                    }
                    canvas.drawBitmap(loupeBitmap, screenWidth - size, 0.0f, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
