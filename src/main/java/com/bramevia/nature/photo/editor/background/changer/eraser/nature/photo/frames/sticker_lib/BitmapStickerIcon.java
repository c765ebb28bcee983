package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/**
 * A round icon drawn at one corner (or edge middle) of the selected sticker; a touch on it runs
 * its icon event instead of moving the sticker.
 */
public class BitmapStickerIcon extends DrawableSticker implements StickerIconEvent {
    public static final float DEFAULT_ICON_RADIUS = 30f;
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;
    public static final int TOP_CENTER = 4;
    public static final int BOTTOM_CENTER = 5;

    /**
     * The radius of the circle behind the icon, in the same canvas units as x and y.
     */
    public float iconRadius = DEFAULT_ICON_RADIUS;
    public float x;
    /**
     * The circle's centre on the canvas. drawIcon does not derive it from the matrix.
     */
    public float y;
    /** One of the position constants, or -1 to be placed by its order in the icon list. */
    public int gravity;
    public StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        super(drawable);
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public void drawIcon(Canvas canvas, Paint paint) {
        // The circle is drawn with the caller's paint; then the drawable is drawn over it through
        // the icon's own matrix.
        canvas.drawCircle(x, y, iconRadius, paint);
        super.draw(canvas);
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        // With no event set, touches on the icon do nothing.
        if (iconEvent != null) {
            iconEvent.onActionDown(stickerView, event);
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionMove(stickerView, event);
        }
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionUp(stickerView, event);
        }
    }
}
