/*
 * A FrameLayout that draws a rounded drop shadow behind its children. The constructor reads the
 * five shadow settings, then pads the view so its children sit inside the shadow margin. Each time
 * the view gets a non-zero size, updateShadow builds a bitmap of that size with createShadowBitmap
 * and sets it as the background. The public fields are shared state: readAttributes must fill them
 * before the padding step and before any bitmap rebuild reads them.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ImageListPreferenceAttrs;

public class ShadowLay extends FrameLayout {

    /**
     * Shadow settings filled by readAttributes from the layout's attributes and read later by the
     * padding step and by each bitmap rebuild. All distances are in pixels, because getDimension
     * converts units.
     */
    public int shadowColor;
    public float shadowRadius;
    public float cornerRadius;
    public float shadowDx;
    public float shadowDy;

    public ShadowLay(Context context,
                     AttributeSet attrs) {
        super(context, attrs);
        try {
            readAttributes(context, attrs);


            // Padding must be computed after readAttributes. Each side is inset by the blur radius
            // plus the size of the offset on that axis, so with radius 10 and dx -3 the left and
            // right padding are both 13, and children stay clear of the shadow.
            int space = (int) (shadowRadius + Math.abs(shadowDx));
            int leftPadding = space;
            int rightPadding = space;
            int topPadding = (int) (shadowRadius + Math.abs(shadowDy));
            int bottomPadding = topPadding;

            setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates shadow bitmap
     */
    public final Bitmap createShadowBitmap(int shadowWidth, int shadowHeight, float cornerRadius, float shadowRadius, float dx, float dy, int shadowColor) {
        Bitmap output = null;
        try {
            // ARGB_8888 keeps the shadow colour in the bitmap, so it shows when drawn as a
            // background.
            output = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            // The rectangle starts inset by the blur radius so the blur fits in the bitmap. It
            // then loses |dy| at the top and bottom and |dx| at the left and right. With width
            // 200, radius 10 and dx 4 it spans 14 to 186, so the shadow drawn 4 px to the right
            // stays inside the bitmap.
            RectF shadowRect = new RectF(shadowRadius, shadowRadius, shadowWidth - shadowRadius, shadowHeight - shadowRadius);
            if (dy > 0) {
                shadowRect.top += dy;
                shadowRect.bottom -= dy;
            } else if (dy < 0) {
                shadowRect.top += Math.abs(dy);
                shadowRect.bottom -= Math.abs(dy);
            }

            if (dx > 0) {
                shadowRect.left += dx;
                shadowRect.right -= dx;
            } else if (dx < 0) {
                shadowRect.left += Math.abs(dx);
                shadowRect.right -= Math.abs(dx);
            }

            Paint shadowPaint = new Paint();
            shadowPaint.setAntiAlias(true);
            // The shape itself is transparent, so only the shadow layer shows. The layout editor
            // preview skips the shadow layer.
            shadowPaint.setColor(Color.TRANSPARENT);
            shadowPaint.setStyle(Paint.Style.FILL);

            if (!isInEditMode())
                shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Attribute read failures are swallowed, leaving the fields at their previous values, which
     * are zero on first use. The offsets default to 0, while radius, corner and colour fall back
     * to resource defaults. recycle runs in finally so the TypedArray is returned even if a read
     * throws.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        try {
            // Indices 0 to 4 below are positions in ImageListPreferenceAttrs.ATTRS_GROUP_G and
            // must follow that array's order.
            TypedArray a = context.obtainStyledAttributes(attrs, ImageListPreferenceAttrs.ATTRS_GROUP_G, 0, 0);
            if (a == null)
                return;
            try {
                cornerRadius = a.getDimension(0, getResources().getDimension(R.dimen.default_corner_radius));
                shadowRadius = a.getDimension(4, getResources().getDimension(R.dimen.default_shadow_radius));
                shadowDx = a.getDimension(1, 0);
                shadowDy = a.getDimension(2, 0);
                shadowColor = a.getColor(3, getResources().getColor(R.color.default_shadow_color));
            } finally {
                a.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return 0;
    }

    @Override
    public int getSuggestedMinimumHeight() {
        return 0;
    }

    /**
     * Called to update shadow bitmap background layer
     */
    public final void updateShadow(int displayWidth, int displayHeight) {
        try {
            Bitmap shadowBitmap = createShadowBitmap(displayWidth, displayHeight, cornerRadius, shadowRadius, shadowDx, shadowDy, shadowColor);
            BitmapDrawable shadowDrawable = new BitmapDrawable(getResources(), shadowBitmap);
            setBackground(shadowDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height is skipped because a bitmap can't be created with that size.
        // Otherwise the shadow is rebuilt at the new size on every size change.
        if (w > 0 && h > 0) {
            try {
                getBackground();
                updateShadow(w, h);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
