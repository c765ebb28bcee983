/*
 * Holds a font row's name TextView, taken from the adapter's current binding.
 */
package fontpicker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FontViewHolder
        extends RecyclerView.ViewHolder {
    public final TextView nameView;

    public FontViewHolder(FontAdapter adapter, View view) {
        super(view);
        // Reads adapter.binding, so the holder must be built right after it is set.
        TextView textView = (TextView) adapter.binding.secondary;
        this.nameView = textView;
    }
}
