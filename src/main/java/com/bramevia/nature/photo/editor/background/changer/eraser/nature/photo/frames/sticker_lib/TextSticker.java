package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import styles.TextStyle;

/**
 * A sticker that draws text laid out in a StaticLayout over a background drawable, or, when built
 * from a TextStyle, over an optional rounded colour box with the style's padding.
 */
public class TextSticker extends Sticker {
    public Context context;
    public Drawable drawable;
    public TextPaint textPaint;
    /** The sticker's own size. */
    public Rect bounds;
    /** The area the text is laid out in. */
    public Rect textBounds;
    public float minTextSize;
    public float maxTextSize;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public float lineSpacing = 1.0f;
    public String text;
    public StaticLayout staticLayout;
    /** Background box of a styled text; null when there is none. */
    public Paint backgroundPaint;
    public float backgroundRadius;
    public TextStyle textStyle;

    /** An empty text sticker; the caller fills in the paint, bounds and text. */
    public TextSticker() {
    }

    /** A text sticker drawn as the text editor's style describes. */
    public TextSticker(Context context, TextStyle style) {
        this.context = context;
        this.textStyle = style;
        this.text = style.text == null ? "" : style.text;
        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(style.textSize * scaledDensity);
        textPaint.setColor(Color.argb(style.textAlpha, Color.red(style.textColor), Color.green(style.textColor), Color.blue(style.textColor)));
        if (style.fontName != null) {
            try {
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + style.fontName));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        if (style.shadow != null) {
            textPaint.setShadowLayer(style.shadow.radius, style.shadow.dx, style.shadow.dy, style.shadow.color);
        }
        textPaint.setShader(style.textShader);
        alignment = style.alignment == 2 ? Layout.Alignment.ALIGN_NORMAL
                : style.alignment == 3 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER;
        int textWidth = 1;
        for (String line : text.split("\n", -1)) {
            textWidth = Math.max(textWidth, (int) Math.ceil(textPaint.measureText(line)));
        }
        staticLayout = new StaticLayout(text, textPaint, textWidth, alignment, lineSpacing, 0f, true);
        int padX = (int) (style.paddingHorizontal * density);
        int padY = (int) (style.paddingVertical * density);
        textBounds = new Rect(padX, padY, padX + textWidth, padY + staticLayout.getHeight());
        bounds = new Rect(0, 0, textWidth + 2 * padX, staticLayout.getHeight() + 2 * padY);
        if (style.hasBackground) {
            backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            backgroundPaint.setColor(Color.argb(style.backgroundAlpha, Color.red(style.backgroundColor),
                    Color.green(style.backgroundColor), Color.blue(style.backgroundColor)));
            backgroundRadius = style.backgroundRadius * density;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (drawable != null) {
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        }
        if (backgroundPaint != null) {
            canvas.drawRoundRect(new RectF(bounds), backgroundRadius, backgroundRadius, backgroundPaint);
        }
        if (staticLayout != null) {
            // The text block is centred vertically in its area.
            canvas.translate(textBounds.left, textBounds.top + textBounds.height() / 2f - staticLayout.getHeight() / 2f);
            staticLayout.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return bounds == null ? 0 : bounds.width();
    }

    @Override
    public int getHeight() {
        return bounds == null ? 0 : bounds.height();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    @Override
    public TextSticker setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
        if (backgroundPaint != null) {
            backgroundPaint.setAlpha(alpha);
        }
        return this;
    }
}
