/*
 * Handles the confirm button of the add-text dialog. It turns the typed text into a TextSticker
 * sized to the transparent sticker drawable, puts it on the main StickerView and switches the
 * MainActivity screen into text-editing mode. The sticker is built field by field and then styled.
 * Next it is fitted, first by shrinking its font and, if that is not enough, by cutting the text
 * with an ellipsis, and only then is it added. Most views touched are static fields of
 * MainActivity, so they must be set up before the click.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;

import androidx.core.content.ContextCompat;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.TextSticker;

public final class AddTextClickListener implements View.OnClickListener {

   public final MainAnimationListener addTextDialog;
   public final Dialog dialog;


   public AddTextClickListener(MainAnimationListener addTextDialog, Dialog dialog) {
      this.addTextDialog = addTextDialog;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      MainAnimationListener addTextDialog = this.addTextDialog;
      // Empty input only shows a toast; the dialog stays open and nothing else changes.
      boolean empty = addTextDialog.activity.textInput.getText().toString().equals("");
      MainActivity activity = addTextDialog.activity;
      if (empty) {
         activity.toast(activity.getResources().getString(R.string.enrnametxt));
         return;
      }

      // The header is hidden for editing; DialogCancelClickListener is the path that shows it
      // again.
      MainActivity.headerLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fadeout));
      MainActivity.headerLayout.setVisibility(View.GONE);
      activity.hideKeyboard();
      dialog.dismiss();
      StickerView.position = 2;
      String text = activity.textInput.getText().toString();
      TextSticker newTextSticker = new TextSticker();
      newTextSticker.lineSpacing = 1.0f;
      try {
         newTextSticker.context = activity;
         newTextSticker.drawable = null;
         Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.sticker_transparent_background);
         newTextSticker.drawable = drawable;
         TextPaint paint = newTextSticker.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
         // Both the sticker bounds and the text area take the drawable's intrinsic size, so that
         // size limits the text fitted below.
         newTextSticker.bounds = new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
         newTextSticker.textBounds = new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
         // Sizes are in pixels: 6 and 32 times scaledDensity, so 18 and 96 at a density of 3.
         newTextSticker.minTextSize = 6.0f * newTextSticker.context.getResources().getDisplayMetrics().scaledDensity;
         float maxTextSize = newTextSticker.maxTextSize = 32.0f * newTextSticker.context.getResources().getDisplayMetrics().scaledDensity;
         newTextSticker.alignment = Layout.Alignment.ALIGN_CENTER;
         // The paint starts at the largest size; the fitting step below shrinks it.
         paint.setTextSize(maxTextSize);
      } catch (Exception e) {
         e.printStackTrace();
      }
      activity.textEditor = newTextSticker;
      TextSticker textSticker = activity.textEditor;
      textSticker.text = text;
      Typeface typeface = Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "fonts/f9.ttf");
      textSticker.textPaint.setTypeface(typeface);
      textSticker = activity.textEditor;
      int color = activity.getColor(R.color.bluetxt);
      textSticker.textPaint.setColor(color);
      textSticker = activity.textEditor;
      textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
      // A zero radius and a transparent color clear any shadow on the paint.
      textSticker.textPaint.setShadowLayer(0.0F, 0.0F, 0.0F, 0);

      // Fit the text into the sticker bounds, shrinking it and adding an ellipsis if needed
      textSticker = activity.textEditor;
      Rect textBounds = textSticker.textBounds;
      try {
         int height = textBounds.height();
         int width = textBounds.width();
         CharSequence stickerText = textSticker.text;
         // Fitting is skipped for empty text or a zero-sized area, which leaves staticLayout unset
         // by this listener.
         if (stickerText != null && stickerText.length() > 0 && height > 0 && width > 0) {
            float textSize = textSticker.maxTextSize;
            if (textSize > 0.0F) {
               TextPaint textPaint = textSticker.textPaint;
               textPaint.setTextSize(textSize);
               int textHeight = new StaticLayout(stickerText, textPaint, width, Layout.Alignment.ALIGN_NORMAL,
                     textSticker.lineSpacing, 0.0F, true).getHeight();
               // Steps down 2 px at a time, never below minTextSize, until the laid-out height
               // fits. With max 96 and min 18 it tries 96, 94, 92 and so on, and from 19 the next
               // step is clamped to 18.
               while (textHeight > height && textSize > textSticker.minTextSize) {
                  textSize = Math.max(textSize - 2.0F, textSticker.minTextSize);
                  textPaint = textSticker.textPaint;
                  textPaint.setTextSize(textSize);
                  textHeight = new StaticLayout(stickerText, textPaint, width, Layout.Alignment.ALIGN_NORMAL,
                        textSticker.lineSpacing, 0.0F, true).getHeight();
               }
               textPaint = textSticker.textPaint;
               // Truncation happens only when even the minimum size is too tall. The copied paint
               // keeps the measuring from changing the sticker's own paint.
               if (textSize == textSticker.minTextSize && textHeight > height) {
                  TextPaint measurePaint = new TextPaint(textPaint);
                  measurePaint.setTextSize(textSize);
                  StaticLayout layout = new StaticLayout(stickerText, measurePaint, width,
                        Layout.Alignment.ALIGN_NORMAL, textSticker.lineSpacing, 0.0F, false);
                  if (layout.getLineCount() > 0) {
                     // getLineForVertical gives the line at the bottom edge, so the line before it
                     // is the last one inside the height. If that index is negative, nothing is
                     // cut.
                     int lastLine = layout.getLineForVertical(height) - 1;
                     if (lastLine >= 0) {
                        int lineStart = layout.getLineStart(lastLine);
                        int lineEnd = layout.getLineEnd(lastLine);
                        float lineWidth = layout.getLineWidth(lastLine);
                        float ellipsisWidth = measurePaint.measureText("\u2026");
                        // Drops one character at a time from the end of that line and re-measures
                        // its width, until the line plus the ellipsis width fits the area width.
                        while (width < lineWidth + ellipsisWidth) {
                           lineWidth = measurePaint.measureText(stickerText.subSequence(lineStart, lineEnd).toString());
                           lineEnd--;
                        }
                        // Everything after the cut is discarded, including any lines below the
                        // last fitting line.
                        textSticker.text = stickerText.subSequence(0, lineEnd) + "\u2026";
                     }
                  }
               }
               textPaint.setTextSize(textSize);
               // The final layout uses the sticker's own centered alignment, while the measuring
               // layouts above used normal alignment.
               textSticker.staticLayout = new StaticLayout(textSticker.text, textPaint, textBounds.width(),
                     textSticker.alignment, textSticker.lineSpacing, 0.0F, true);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      StickerView stickerView = MainActivity.primaryStickerView;
      stickerView.needsRedraw = true;
      stickerView.postInvalidate();
      MainActivity.primaryStickerView.addSticker(activity.textEditor, "textsticker");
      activity.editLayout.setVisibility(View.VISIBLE);
      activity.toolsRow1.setVisibility(View.VISIBLE);
      activity.toolsRow3.setVisibility(View.VISIBLE);
      activity.toolsRow2.setVisibility(View.VISIBLE);
      activity.colorLayout.setVisibility(View.VISIBLE);
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
      layoutParams.addRule(RelativeLayout.ABOVE, activity.colorLayout.getId());
      // The canvas is stretched to fill the space above the color strip that is now shown.
      MainActivity.canvasContainer.setLayoutParams(layoutParams);
      activity.toolsRow1.setVisibility(View.VISIBLE);
      activity.editPanel.setVisibility(View.VISIBLE);

      // After addSticker the current sticker is expected to be the new one; it is kept as
      // textEditorB only when it is a TextSticker.
      Sticker currentStickerB = MainActivity.primaryStickerView.getCurrentSticker();
      if (currentStickerB instanceof TextSticker) {
         activity.textEditorB = (TextSticker) currentStickerB;
      }
      if (MainActivity.bgPanel.getVisibility() == View.VISIBLE) {
         MainActivity.bgPanel.setVisibility(View.GONE);
         MainActivity.bgTabLayout.setVisibility(View.GONE);
         MainActivity.bgSearchLayout.setVisibility(View.GONE);
         MainActivity.bgTabBottomLayout.setVisibility(View.GONE);
      }
      MainActivity.mainMenuLayout.setVisibility(View.GONE);
      MainActivity.bottomToolsLayout.setVisibility(View.GONE);
      MainActivity.titleText.setText("Add Text");
   }
}
