/*
 * Holds one creation cell of the mixed grid and forwards taps on it to a CreationItemListener.
 * Before forwarding, it maps the holder's layout position through the static MixedAdapter.indices
 * list. Listeners therefore get an index into Creations.creationPaths, not an adapter position.
 */
package gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CreationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public TextView title;
    public LinearLayout card;
    public CreationItemListener listener;
    public ImageView thumbnail;

    public CreationViewHolder(View view) {
        super(view);
    }

    @Override
    public void onClick(View view) {
        CreationItemListener creationItemListener = this.listener;
        if (creationItemListener != null) {
            try {
                // Any exception from the lookup or the listener, such as a position outside
                // indices, is printed and the tap is dropped.
                creationItemListener.onItemClick((Integer) MixedAdapter.indices.get(getLayoutPosition()));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        CreationItemListener creationItemListener = this.listener;
        if (creationItemListener == null) {
            // Without a listener the long press is reported as unhandled.
            return false;
        }
        // Unlike onClick, nothing catches exceptions here. Returning true consumes the long press,
        // so no click follows it.
        creationItemListener.onItemLongClick((Integer) MixedAdapter.indices.get(getLayoutPosition()));
        return true;
    }
}
