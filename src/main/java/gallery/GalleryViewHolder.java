/*
 * Holds one cell of the plain gallery grid and forwards taps to an ItemClickListener with the
 * holder's layout position as is. CreationViewHolder, by contrast, maps the position through
 * MixedAdapter.indices.
 */
package gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GalleryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public TextView title;
    public LinearLayout card;
    public ItemClickListener listener;
    public ImageView thumbnail;

    public GalleryViewHolder(View view) {
        super(view);
    }

    @Override
    public void onClick(View view) {
        ItemClickListener itemClickListener = this.listener;
        if (itemClickListener != null) {
            try {
                // Exceptions thrown by the listener are printed and the tap is dropped.
                itemClickListener.onItemClick(getLayoutPosition());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        ItemClickListener itemClickListener = this.listener;
        if (itemClickListener == null) {
            return false;
        }
        // Returns true to consume the long press. Exceptions here are not caught.
        itemClickListener.onItemLongClick(getLayoutPosition());
        return true;
    }
}
