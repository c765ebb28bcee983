/*
 * Maps four layout resource ids to binding classes for the Android data binding framework. The
 * static table turns a resource id into a local code from 1 to 4, and getDataBinder then checks
 * the root view's tag against the one tag expected for that layout before building the binding.
 * Three layouts get a binding from a one-argument constructor, while fragment_image_crop is mapped
 * view by view into ActivityCropBinding here. collectDependencies adds the base adapters mapper so
 * that its layouts are resolved as well.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.AspectRatioRecyclerView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.cropview.CropView;
import com.google.android.material.appbar.AppBarLayout;

import app.databinding.ActivityCropBinding;
import app.databinding.AspectRatioItemBinding;
import app.databinding.FrameBinding;
import app.databinding.ImageCropItemBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCROPPY = 1;

  private static final int LAYOUT_ACTIVITYMAINCROP = 2;

  private static final int LAYOUT_FRAGMENTIMAGECROP = 3;

  private static final int LAYOUT_ITEMASPECTRATIO = 4;

  /**
   * SparseIntArray.get returns 0 for an unknown key, so 0 means the layout is not handled here,
   * and the codes start at 1 for that reason.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R.layout.activity_croppy, LAYOUT_ACTIVITYCROPPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R.layout.activity_main_crop, LAYOUT_ACTIVITYMAINCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R.layout.fragment_image_crop, LAYOUT_FRAGMENTIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R.layout.item_aspect_ratio, LAYOUT_ITEMASPECTRATIO);
  }

  @Override
  public final ViewDataBinding getDataBinder(int layoutId, View view) {
    // A layout not in the table gives 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is an error, not a miss.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCROPPY: {
          // Each case accepts only the exact "_0" tag string, and any other tag throws.
          if ("layout/activity_croppy_0".equals(tag)) {
            return new FrameBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_croppy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINCROP: {
          if ("layout/activity_main_crop_0".equals(tag)) {
            return new ImageCropItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGECROP: {
          if ("layout/fragment_image_crop_0".equals(tag)) {
            SparseIntArray viewsWithIds = ActivityCropBinding.sViewsWithIds;
            Object[] bindings = new Object[9];
            // Fills nine slots from the view tree using ActivityCropBinding's id table. The casts
            // below depend on those slot positions, so the table and the indices must change
            // together.
            ViewDataBinding.mapBindings(view, bindings, viewsWithIds, true);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
            AppCompatTextView secondTextView = (AppCompatTextView) bindings[2];
            AppCompatTextView firstTextView = (AppCompatTextView) bindings[1];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            CropView cropView = (CropView) bindings[3];
            RelativeLayout lowerLayout = (RelativeLayout) bindings[6];
            RelativeLayout upperLayout = (RelativeLayout) bindings[5];
            ImageButton imageButton = (ImageButton) bindings[7];
            AspectRatioRecyclerView aspectRatioRecyclerView = (AspectRatioRecyclerView) bindings[8];
            ActivityCropBinding binding = new ActivityCropBinding(view, secondTextView, firstTextView, coordinatorLayout, cropView, lowerLayout, upperLayout, aspectRatioRecyclerView);
            binding.dirtyFlags = -1L;
            // The layout tags are cleared on three bound views. The root is then tagged with the
            // binding under R.id.dataBinding, so later lookups on this view return the same
            // object.
            binding.textViewWidth.setTag(null);
            binding.textViewHeight.setTag(null);
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              // The -1 set above is overwritten with 2 while holding the binding's lock, and
              // requestRebind then schedules the pending bindings to run.
              binding.dirtyFlags = 2L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_image_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASPECTRATIO: {
          if ("layout/item_aspect_ratio_0".equals(tag)) {
            return new AspectRatioItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_aspect_ratio is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
