/*
 * Builds the aspect-ratio choices for a picker, each wrapped in a view state.
 * getAspectRatioViewStateList calls loadAspects, which empties the static list, fetches nineteen
 * fresh items from getAspectRatioList in the caller's four colours and wraps each in order; then
 * that same list is returned. Exceptions thrown while building are caught and dropped at both
 * levels, so a failed rebuild returns the list as it stood when the failure happened.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.model.AspectRatio;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.model.AspectRatioItem;

import java.util.ArrayList;
import java.util.List;

import collections.ArrayAsCollection;

/**
 * Singleton that builds the aspect-ratio choices in the given colours, keeping their view states
 * in a static list shared by every caller.
 */
public final class AspectRatioDataProvider {
  /**
   * The only instance, since the constructor is private.
   */
  public static final AspectRatioDataProvider INSTANCE = new AspectRatioDataProvider();
  /**
   * Static, so its contents outlive any single call; it stays empty until the first rebuild.
   */
  private static final ArrayList<AspectRatioItemViewState> aspectRatioViewStateList =
      new ArrayList<>();

  /**
   * Returns a new list on every call, so each item object is fresh. Each item takes width and
   * height dimension resources, an icon drawable, a label string, the four colours in argument
   * order and its AspectRatio constant; new ArrayList copies the elements into a resizable list.
   */
  private final List<AspectRatioItem> getAspectRatioList(int activeColor, int passiveColor,
      int activeIconColor, int passiveTextColor) {
    // The ten items from ASPECT_FREE through ASPECT_TWIT_HEADER use the shorter constructor with
    // an icon drawable; the nine plain ratio items pass 0 for the icon and add the arguments 4 and
    // null at the end.
    return new ArrayList<>(new ArrayAsCollection(new AspectRatioItem[]{
        new AspectRatioItem(R.dimen.width_aspect_free, R.dimen.height_aspect_free,
            R.drawable.ic_aspect_icon_free, R.string.aspect_free, activeColor, passiveColor,
            activeIconColor, passiveTextColor, AspectRatio.ASPECT_FREE),

        new AspectRatioItem(R.dimen.width_aspect_ins_1_1,
            R.dimen.height_aspect_ins_1_1, R.drawable.ic_aspect_icon_instagram,
            R.string.aspect_ins_1_1, activeColor, passiveColor, activeIconColor, passiveTextColor,
            AspectRatio.ASPECT_INS_1_1),
        new AspectRatioItem(R.dimen.width_aspect_ins_4_5,
            R.dimen.height_aspect_ins_4_5, R.drawable.ic_aspect_icon_instagram,
            R.string.aspect_ins_4_5, activeColor, passiveColor, activeIconColor, passiveTextColor,
            AspectRatio.ASPECT_INS_4_5),
        new AspectRatioItem(R.dimen.width_aspect_ins_story,
            R.dimen.height_aspect_ins_story, R.drawable.ic_aspect_icon_instagram,
            R.string.aspect_ins_story, activeColor, passiveColor, activeIconColor, passiveTextColor,
            AspectRatio.ASPECT_INS_STORY), new AspectRatioItem(
        R.dimen.width_aspect_face_post, R.dimen.height_aspect_face_post,
        R.drawable.ic_aspect_icon_facebook, R.string.aspect_face_post, activeColor, passiveColor,
        activeIconColor, passiveTextColor, AspectRatio.ASPECT_FACE_POST), new AspectRatioItem(
        R.dimen.width_aspect_face_cover, R.dimen.height_aspect_face_cover,
        R.drawable.ic_aspect_icon_facebook,
        R.string.aspect_face_cover, activeColor, passiveColor, activeIconColor, passiveTextColor,
        AspectRatio.ASPECT_FACE_COVER), new AspectRatioItem(
        R.dimen.width_aspect_pin_post, R.dimen.height_aspect_pin_post,
        R.drawable.ic_aspect_icon_pinterest,
        R.string.aspect_pin_post, activeColor, passiveColor, activeIconColor, passiveTextColor,
        AspectRatio.ASPECT_PIN_POST),
        new AspectRatioItem(R.dimen.width_aspect_you_cover, R.dimen.height_aspect_you_cover,
            R.drawable.ic_aspect_icon_youtube, R.string.aspect_you_cover, activeColor, passiveColor,
            activeIconColor, passiveTextColor, AspectRatio.ASPECT_YOU_COVER),
        new AspectRatioItem(R.dimen.width_aspect_twit_post, R.dimen.height_aspect_twit_post,
            R.drawable.ic_aspect_icon_twitter, R.string.aspect_twit_post, activeColor, passiveColor,
            activeIconColor, passiveTextColor, AspectRatio.ASPECT_TWIT_POST),
        new AspectRatioItem(R.dimen.width_aspect_twit_header, R.dimen.height_aspect_twit_header,
            R.drawable.ic_aspect_icon_twitter, R.string.aspect_twit_header, activeColor,
            passiveColor, activeIconColor, passiveTextColor, AspectRatio.ASPECT_TWIT_HEADER),
        new AspectRatioItem(R.dimen.width_aspect_5_4, R.dimen.height_aspect_5_4,
            0, R.string.aspect_5_4, activeColor, passiveColor, activeIconColor, passiveTextColor,
            AspectRatio.ASPECT_5_4, 4, null),
        new AspectRatioItem(R.dimen.width_aspect_3_4, R.dimen.height_aspect_3_4,
            0, R.string.aspect_3_4, activeColor, passiveColor, activeIconColor, passiveTextColor,
            AspectRatio.ASPECT_3_4, 4, null),
        new AspectRatioItem(R.dimen.width_aspect_4_3, R.dimen.height_aspect_4_3,
            0, R.string.aspect_4_3, activeColor, passiveColor, activeIconColor, passiveTextColor,
            AspectRatio.ASPECT_4_3, 4, null),
        new AspectRatioItem(R.dimen.width_aspect_3_2, R.dimen.height_aspect_3_2,
            0, R.string.aspect_3_2, activeColor, passiveColor, activeIconColor, passiveTextColor,
            AspectRatio.ASPECT_3_2, 4, null),
        new AspectRatioItem(R.dimen.width_aspect_9_16, R.dimen.height_aspect_9_16,
            0, R.string.aspect_9_16, activeColor, passiveColor, activeIconColor, passiveTextColor,
            AspectRatio.ASPECT_9_16, 4, null),
        new AspectRatioItem(R.dimen.width_aspect_16_9, R.dimen.height_aspect_16_9,
            0, R.string.aspect_16_9, activeColor, passiveColor, activeIconColor, passiveTextColor,
            AspectRatio.ASPECT_16_9, 4, null),
        new AspectRatioItem(R.dimen.width_aspect_1_2, R.dimen.height_aspect_1_2,
            0, R.string.aspect_1_2, activeColor, passiveColor, activeIconColor, passiveTextColor,
            AspectRatio.ASPECT_1_2, 4, null),
        new AspectRatioItem(R.dimen.width_aspect_a_4, R.dimen.height_aspect_a_4,
            0, R.string.aspect_a_4, activeColor, passiveColor, activeIconColor, passiveTextColor,
            AspectRatio.ASPECT_A_4, 4, null),

        new AspectRatioItem(R.dimen.width_aspect_a_5, R.dimen.height_aspect_a_5,
            0, R.string.aspect_a_5, activeColor, passiveColor, activeIconColor, passiveTextColor,
            AspectRatio.ASPECT_A_5, 4, null)
    }, true));
  }

  /**
   * Fills the shared list from getAspectRatioList, keeping the item order and building every view
   * state with false as its second argument.
   */
  private final void loadAspects(int activeColor, int passiveColor, int activeIconColor,
      int passiveTextColor) {
    try {
      // Clearing first makes repeated calls replace rather than append: after two calls the list
      // holds 19 states, not 38. If building then throws, the catch below leaves the list empty,
      // or partly filled when a view state constructor fails midway.
      aspectRatioViewStateList.clear();
      for (AspectRatioItem ratioItem : getAspectRatioList(
          activeColor, passiveColor, activeIconColor, passiveTextColor)) {
        // States are appended in item order, so index i of the result matches item i of
        // getAspectRatioList.
        aspectRatioViewStateList.add(new AspectRatioItemViewState(ratioItem, false));
      }
    } catch (Exception ignored) {
    }
  }

  public final List<AspectRatioItemViewState> getAspectRatioViewStateList(int activeColor,
      int passiveColor, int activeIconColor, int passiveTextColor) {
    // Every call rebuilds the list with the given colours and fresh selection states, and the
    // returned list is the shared mutable one itself.
    try {
      loadAspects(activeColor, passiveColor, activeIconColor, passiveTextColor);
    } catch (Exception ignored) {
    }
    return aspectRatioViewStateList;
  }

  private AspectRatioDataProvider() {
  }

}
