/*
 * Holds the views of one frame thumbnail row; FrontViewAdapter fills these fields when the row is
 * created and reads them on each bind.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FrontViewHolder extends RecyclerView.ViewHolder {

   public ImageView imageView;
   public ImageView likedView;
   public TextView downloadsView;
   public TextView likesView;
   public ImageView proIcon;


   public FrontViewHolder(View view) {
      super(view);
   }
}
