package gallery;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the Creations grid adapters: keeps which positions are selected in the action mode.
 */
public abstract class ResultCallbackListener extends RecyclerView.Adapter {
    /**
     * Holds only true values: unselected positions are deleted, never stored as false, so size()
     * is the selection count.
     */
    public final SparseBooleanArray selectedItems = new SparseBooleanArray();

    /**
     * Selects position, or unselects it when it was selected, and redraws it.
     */
    public final void toggleSelection(int position) {
        if (this.selectedItems.get(position, false)) {
            this.selectedItems.delete(position);
        } else {
            this.selectedItems.put(position, true);
        }
        notifyItemChanged(position);
    }

    /**
     * Unselects every position and redraws the ones that were selected.
     */
    public final void a() {
        // Copied before clearing, or nothing would be left to redraw afterwards.
        List<Integer> selected = b();
        this.selectedItems.clear();
        for (Integer position : selected) {
            notifyItemChanged(position);
        }
    }

    /**
     * The selected positions, in ascending order.
     */
    public final List<Integer> b() {
        // SparseBooleanArray keeps its keys sorted, so keyAt order is ascending.
        List<Integer> positions = new ArrayList<>(this.selectedItems.size());
        for (int i = 0; i < this.selectedItems.size(); i++) {
            positions.add(this.selectedItems.keyAt(i));
        }
        return positions;
    }
}
