package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

/**
 * View binding of one grid tab (fragment_item_grid): the root and its RecyclerView.
 */
public final class StickerBinding {
    public final View root;
    public final View recyclerView;

    private StickerBinding(View root, View recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates the tab into container's layout params, not attached.
     */
    public static StickerBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // Passing container only supplies layout params; with false, the caller or the fragment
        // attaches the root.
        View root = inflater.inflate(R.layout.fragment_item_grid, container, false);
        // The value is null if fragment_item_grid has no item_grid view.
        return new StickerBinding(root, root.findViewById(R.id.item_grid));
    }
}
