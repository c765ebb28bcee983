/*
 * Tells the Creations grid how many spans each cell occupies, based on the online adapter's view
 * type at that position.
 */
package gallery;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.Creations;

public final class CreationsSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final Creations activity;

    public CreationsSpanLookup(Creations creations, int kind) {
        super();
        this.kind = kind;
        this.activity = creations;
    }

    // Regular items (type 0) take one span, ad items (type 1) take two.
    @Override
    public final int getSpanSize(int position) {
        // Both kind branches read onlineAdapter and return the same values. Any view type other
        // than 0 or 1 yields -1.
        switch (this.kind) {
            case 0: {
                Creations creations = this.activity;
                int itemViewType = creations.onlineAdapter.getItemViewType(position);
                return itemViewType == 0 ? 1 : itemViewType == 1 ? 2 : -1;
            }
            default: {
                Creations creations = this.activity;
                int itemViewType2 = creations.onlineAdapter.getItemViewType(position);
                return itemViewType2 == 0 ? 1 : itemViewType2 == 1 ? 2 : -1;
            }
        }
    }
}
