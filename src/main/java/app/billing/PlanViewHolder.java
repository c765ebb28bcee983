package app.billing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// View holder with two text views and an image view; the references are
// assigned elsewhere.
public final class PlanViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView priceView;
    public ImageView iconView;

    /**
     * Only the item view reaches the superclass; the three view fields stay null until something
     * assigns them.
     */
    public PlanViewHolder(View view) {
        super(view);
    }
}
