/*
 * Groups eight fixed int arrays as public static fields of an abstract class with no other
 * members, so they are read through the class name. The groups hold between one and nine values
 * each, and none is computed at run time.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

public abstract class ImageListPreferenceAttrs {

   public static final int[] ATTRS_GROUP_A = new int[]{2130968614, 2130969530, 2130969671, 2130969672};
   public static final int[] ATTRS_GROUP_B = new int[]{2130969446, 2130969552, 2130969661};
   public static final int[] ATTRS_GROUP_C = new int[]{2130969030};
   public static final int[] ATTRS_GROUP_D = new int[]{2130969244};
   public static final int[] ATTRS_GROUP_E = new int[]{2130968786, 2130968974, 2130968976, 2130969505, 2130969565, 2130969682, 2130969683, 2130969684, 2130969868};
   public static final int[] ATTRS_GROUP_F = new int[]{2130968948, 2130969437, 2130969449, 2130969704, 2130969892};
   public static final int[] ATTRS_GROUP_G = new int[]{2130969662, 2130969663, 2130969664, 2130969665, 2130969666};
   public static final int[] ATTRS_GROUP_H = new int[]{2130968696, 2130968697, 2130968718};

}
