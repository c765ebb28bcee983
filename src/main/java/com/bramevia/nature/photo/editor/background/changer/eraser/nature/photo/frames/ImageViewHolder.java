/*
 * Holds a grid cell's thumbnail and hides the likes and downloads row, which this cell type does
 * not show.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
   public final ImageView thumbnail;


   public ImageViewHolder(View view) {
      super(view);
      // A layout without likesanddownloadslayout makes this constructor throw.
      thumbnail = (ImageView) view.findViewById(R.id.imageview);
      ((LinearLayout) view.findViewById(R.id.likesanddownloadslayout)).setVisibility(View.GONE);
   }
}
