package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.model.AspectRatio;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.model.AspectRatioItem;

import java.util.ArrayList;
import java.util.List;

import collections.ArrayAsCollection;

/**
 * Singleton that builds the aspect-ratio choices once and caches their view states in a static
 * list shared by every caller.
 */
public final class AspectRatioDataProvider {
  public static final AspectRatioDataProvider INSTANCE = new AspectRatioDataProvider();
  private static final ArrayList<AspectRatioItemViewState> aspectRatioViewStateList =
      new ArrayList<>();

  /**
   * Builds the fixed list in display order: free first, then the social formats, then plain ratios
   * and paper sizes. The plain ratios pass icon 0 plus the extra 4 and null arguments.
   */
  private final List<AspectRatioItem> getAspectRatioList(int bitmapX, int bitmapY,
      int imageWidth, int imageHeight) {
    return new ArrayList<>(new ArrayAsCollection(new AspectRatioItem[]{
        new AspectRatioItem(R.dimen.width_aspect_free, R.dimen.height_aspect_free,
            R.drawable.ic_aspect_icon_free, R.string.aspect_free, bitmapX, bitmapY, imageWidth,
            imageHeight, AspectRatio.ASPECT_FREE),

        new AspectRatioItem(R.dimen.width_aspect_ins_1_1,
            R.dimen.height_aspect_ins_1_1, R.drawable.ic_aspect_icon_instagram,
            R.string.aspect_ins_1_1, bitmapX, bitmapY, imageWidth, imageHeight,
            AspectRatio.ASPECT_INS_1_1),
        new AspectRatioItem(R.dimen.width_aspect_ins_4_5,
            R.dimen.height_aspect_ins_4_5, R.drawable.ic_aspect_icon_instagram,
            R.string.aspect_ins_4_5, bitmapX, bitmapY, imageWidth, imageHeight,
            AspectRatio.ASPECT_INS_4_5),
        new AspectRatioItem(R.dimen.width_aspect_ins_story,
            R.dimen.height_aspect_ins_story, R.drawable.ic_aspect_icon_instagram,
            R.string.aspect_ins_story, bitmapX, bitmapY, imageWidth, imageHeight,
            AspectRatio.ASPECT_INS_STORY), new AspectRatioItem(
        R.dimen.width_aspect_face_post, R.dimen.height_aspect_face_post,
        R.drawable.ic_aspect_icon_facebook, R.string.aspect_face_post, bitmapX, bitmapY, imageWidth,
        imageHeight, AspectRatio.ASPECT_FACE_POST), new AspectRatioItem(
        R.dimen.width_aspect_face_cover, R.dimen.height_aspect_face_cover,
        R.drawable.ic_aspect_icon_facebook,
        R.string.aspect_face_cover, bitmapX, bitmapY, imageWidth, imageHeight,
        AspectRatio.ASPECT_FACE_COVER), new AspectRatioItem(
        R.dimen.width_aspect_pin_post, R.dimen.height_aspect_pin_post,
        R.drawable.ic_aspect_icon_pinterest,
        R.string.aspect_pin_post, bitmapX, bitmapY, imageWidth, imageHeight,
        AspectRatio.ASPECT_PIN_POST),
        new AspectRatioItem(R.dimen.width_aspect_you_cover, R.dimen.height_aspect_you_cover,
            R.drawable.ic_aspect_icon_youtube, R.string.aspect_you_cover, bitmapX, bitmapY,
            imageWidth, imageHeight, AspectRatio.ASPECT_YOU_COVER),
        new AspectRatioItem(R.dimen.width_aspect_twit_post, R.dimen.height_aspect_twit_post,
            R.drawable.ic_aspect_icon_twitter, R.string.aspect_twit_post, bitmapX, bitmapY,
            imageWidth, imageHeight, AspectRatio.ASPECT_TWIT_POST),
        new AspectRatioItem(R.dimen.width_aspect_twit_header, R.dimen.height_aspect_twit_header,
            R.drawable.ic_aspect_icon_twitter, R.string.aspect_twit_header, bitmapX, bitmapY,
            imageWidth, imageHeight, AspectRatio.ASPECT_TWIT_HEADER),
        new AspectRatioItem(R.dimen.width_aspect_5_4, R.dimen.height_aspect_5_4,
            0, R.string.aspect_5_4, bitmapX, bitmapY, imageWidth, imageHeight,
            AspectRatio.ASPECT_5_4, 4, null),
        new AspectRatioItem(R.dimen.width_aspect_3_4, R.dimen.height_aspect_3_4,
            0, R.string.aspect_3_4, bitmapX, bitmapY, imageWidth, imageHeight,
            AspectRatio.ASPECT_3_4, 4, null),
        new AspectRatioItem(R.dimen.width_aspect_4_3, R.dimen.height_aspect_4_3,
            0, R.string.aspect_4_3, bitmapX, bitmapY, imageWidth, imageHeight,
            AspectRatio.ASPECT_4_3, 4, null),
        new AspectRatioItem(R.dimen.width_aspect_3_2, R.dimen.height_aspect_3_2,
            0, R.string.aspect_3_2, bitmapX, bitmapY, imageWidth, imageHeight,
            AspectRatio.ASPECT_3_2, 4, null),
        new AspectRatioItem(R.dimen.width_aspect_9_16, R.dimen.height_aspect_9_16,
            0, R.string.aspect_9_16, bitmapX, bitmapY, imageWidth, imageHeight,
            AspectRatio.ASPECT_9_16, 4, null),
        new AspectRatioItem(R.dimen.width_aspect_16_9, R.dimen.height_aspect_16_9,
            0, R.string.aspect_16_9, bitmapX, bitmapY, imageWidth, imageHeight,
            AspectRatio.ASPECT_16_9, 4, null),
        new AspectRatioItem(R.dimen.width_aspect_1_2, R.dimen.height_aspect_1_2,
            0, R.string.aspect_1_2, bitmapX, bitmapY, imageWidth, imageHeight,
            AspectRatio.ASPECT_1_2, 4, null),
        new AspectRatioItem(R.dimen.width_aspect_a_4, R.dimen.height_aspect_a_4,
            0, R.string.aspect_a_4, bitmapX, bitmapY, imageWidth, imageHeight,
            AspectRatio.ASPECT_A_4, 4, null),

        new AspectRatioItem(R.dimen.width_aspect_a_5, R.dimen.height_aspect_a_5,
            0, R.string.aspect_a_5, bitmapX, bitmapY, imageWidth, imageHeight,
            AspectRatio.ASPECT_A_5, 4, null)
    }, true));
  }

  /**
   * Clears and refills the cache. Any failure is swallowed, so the list can be left partly filled
   * or empty.
   */
  private final void loadAspects(int bitmapX, int bitmapY, int imageWidth, int imageHeight) {
    try {
      aspectRatioViewStateList.clear();
      for (AspectRatioItem ratioItem : getAspectRatioList(
          bitmapX, bitmapY, imageWidth, imageHeight)) {
        aspectRatioViewStateList.add(new AspectRatioItemViewState(ratioItem, false));
      }
    } catch (Exception ignored) {
    }
  }

  public final List<AspectRatioItemViewState> getAspectRatioViewStateList(int bitmapX, int bitmapY,
      int imageWidth, int imageHeight) {
    // Every call rebuilds the list with the given colours and fresh selection states, and the
    // returned list is the shared mutable one itself.
    aspectRatioViewStateList.clear();
    if (aspectRatioViewStateList.isEmpty()) {
      try {
        loadAspects(bitmapX, bitmapY, imageWidth, imageHeight);
      } catch (Exception ignored) {
      }
    }
    return aspectRatioViewStateList;
  }

  private AspectRatioDataProvider() {
  }

}
