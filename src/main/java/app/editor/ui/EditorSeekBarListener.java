/*
 * Applies text-style slider changes in the text editor fragment. Each instance serves one control
 * chosen by its mode, and every progress change updates the fragment's label, the shared TextStyle
 * and the preview text view, so the preview follows the slider live. Only onProgressChanged acts;
 * the tracking callbacks are empty. Sizes are treated as dp and converted with
 * DimensionUtils.dpToPx, and the two transparency sliders store 255 minus the progress as alpha.
 */
package app.editor.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.SeekBar;
import android.widget.TextView;

import app.bridge.DimensionUtils;
import styles.TextStyle;

public final class EditorSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * 0 is corner radius, 1 text transparency, 2 horizontal padding, 3 vertical padding, 4
     * background transparency, and anything else text size.
     */
    public final int mode;
    public final TextEditorFragment fragment;

    public EditorSeekBarListener(TextEditorFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    private final void radiusTrackingStart(SeekBar seekBar) {
    }

    private final void radiusTrackingStop(SeekBar seekBar) {
    }

    private final void textAlphaTrackingStart(SeekBar seekBar) {
    }

    private final void textAlphaTrackingStop(SeekBar seekBar) {
    }

    private final void paddingWidthTrackingStart(SeekBar seekBar) {
    }

    private final void paddingWidthTrackingStop(SeekBar seekBar) {
    }

    private final void paddingHeightTrackingStart(SeekBar seekBar) {
    }

    private final void paddingHeightTrackingStop(SeekBar seekBar) {
    }

    private final void backgroundAlphaTrackingStart(SeekBar seekBar) {
    }

    private final void backgroundAlphaTrackingStop(SeekBar seekBar) {
    }

    private final void textSizeTrackingStart(SeekBar seekBar) {
    }

    private final void textSizeTrackingStop(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                String radiusText = String.valueOf(progress);
                TextEditorFragment frag = this.fragment;
                frag.radiusLabel.setText(radiusText);
                frag.textStyle.backgroundRadius = progress;
                // A new drawable is built with the stored background colour and alpha, so changing
                // the radius keeps the current transparency.
                GradientDrawable radiusBackground = new GradientDrawable();
                // The radius is converted from dp to pixels for the drawable, while textStyle
                // keeps the raw dp value.
                radiusBackground.setCornerRadius(DimensionUtils.dpToPx(frag.requireContext(), progress));
                TextStyle style = frag.textStyle;
                // Colour channels come from backgroundColor and alpha from backgroundAlpha, which
                // mode 4 keeps up to date.
                radiusBackground.setColor(Color.argb(style.backgroundAlpha, Color.red(style.backgroundColor), Color.green(frag.textStyle.backgroundColor), Color.blue(frag.textStyle.backgroundColor)));
                frag.previewText.setBackground(radiusBackground);
                break;

            case 1:
                String text = String.valueOf(progress);
                TextEditorFragment fragment2 = this.fragment;
                fragment2.colorLabel.setText(text);
                // The seek bar shows transparency, so alpha is the inverse
                int alpha = 255 - progress;
                TextStyle textStyle3 = fragment2.textStyle;
                // For example, progress 55 stores textAlpha 200 while the label shows the raw 55.
                textStyle3.textAlpha = alpha;
                fragment2.previewText.setTextColor(Color.argb(alpha, Color.red(textStyle3.textColor), Color.green(fragment2.textStyle.textColor), Color.blue(fragment2.textStyle.textColor)));
                break;

            case 2:
                String paddingWidthText = String.valueOf(progress);
                TextEditorFragment fragment4 = this.fragment;
                fragment4.widthLabel.setText(paddingWidthText);
                // Left and right get the same converted value while top and bottom are kept;
                // textStyle stores the dp value, not pixels.
                fragment4.previewText.setPadding(DimensionUtils.dpToPx(fragment4.requireContext(), progress), fragment4.previewText.getPaddingTop(), DimensionUtils.dpToPx(fragment4.getContext(), progress), fragment4.previewText.getPaddingBottom());
                fragment4.textStyle.paddingHorizontal = progress;
                break;

            case 3:
                String paddingHeightText = String.valueOf(progress);
                TextEditorFragment fragment5 = this.fragment;
                fragment5.heightLabel.setText(paddingHeightText);
                TextView textView6 = fragment5.previewText;
                // Mirrors mode 2 for top and bottom, keeping the left and right padding.
                textView6.setPadding(textView6.getPaddingLeft(), DimensionUtils.dpToPx(fragment5.requireContext(), progress), textView6.getPaddingRight(), DimensionUtils.dpToPx(fragment5.getContext(), progress));
                fragment5.textStyle.paddingVertical = progress;
                break;

            case 4:
                String backgroundAlphaText = String.valueOf(progress);
                TextEditorFragment fragment3 = this.fragment;
                fragment3.backgroundLabel.setText(backgroundAlphaText);
                TextStyle backgroundStyle = fragment3.textStyle;
                // Progress 0 gives alpha 255, a fully opaque background, and progress 255 gives a
                // transparent one.
                backgroundStyle.backgroundAlpha = 255 - progress;
                int red = Color.red(backgroundStyle.backgroundColor);
                int green = Color.green(fragment3.textStyle.backgroundColor);
                int blue = Color.blue(fragment3.textStyle.backgroundColor);
                // Reuses the stored corner radius, so this slider and the radius slider each keep
                // the other's setting.
                GradientDrawable alphaBackground = new GradientDrawable();
                alphaBackground.setColor(Color.argb(fragment3.textStyle.backgroundAlpha, red, green, blue));
                alphaBackground.setCornerRadius(DimensionUtils.dpToPx(fragment3.requireContext(), fragment3.textStyle.backgroundRadius));
                fragment3.previewText.setBackground(alphaBackground);
                break;

            default:
                String textSizeText = String.valueOf(progress);
                TextEditorFragment fragment6 = this.fragment;
                fragment6.sizeLabel.setText(textSizeText);
                // The floor of 15 is applied after the label is set: progress 8 shows 8 but gives
                // the preview and the style size 15, which setTextSize reads as sp.
                if (progress < 15) {
                    progress = 15;
                }
                fragment6.previewText.setTextSize(progress);
                fragment6.textStyle.textSize = progress;
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

}
