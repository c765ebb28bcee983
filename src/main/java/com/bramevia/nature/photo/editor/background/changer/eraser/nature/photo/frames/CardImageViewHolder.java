/*
 * Holds the image cell of a gallery grid and sizes its card to a square one third of the screen
 * wide.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.GalleryAdapter;
import app.store.ScheduledTask;

public final class CardImageViewHolder extends RecyclerView.ViewHolder {

   public final ImageView imageView;


   public CardImageViewHolder(GalleryAdapter adapter, View view) {
      super(view);
      // The card and the image come from the adapter's items object, read as a ScheduledTask, not
      // from the passed view.
      ScheduledTask task = (ScheduledTask) adapter.items;
      View card = (CardView) task.second;
      imageView = (ImageView) task.third;
      ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
      StickerGridFragment fragment = (StickerGridFragment) adapter.owner;
      // Square cells, three per screen width
      layoutParams.width = (int) (fragment.displayMetrics.widthPixels / 3.0F);
      // At widthPixels 1080 both sides are 360; the int cast truncates, so 1081 also gives 360.
      card.getLayoutParams().height = (int) (fragment.displayMetrics.widthPixels / 3.0F);
   }
}
