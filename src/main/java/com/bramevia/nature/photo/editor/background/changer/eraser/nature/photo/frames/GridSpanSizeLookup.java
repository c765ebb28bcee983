/*
 * Tells a grid how many spans each item of the fragment's frontAdapter takes, based on that item's
 * view type.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    /**
     * Named spanCount in the constructor but used only to choose a switch branch. Both branches
     * compute the same mapping from view type to span size.
     */
    public final int kind;
    public final FrameListFragment adapter;

    public GridSpanSizeLookup(FrameListFragment effectsFragment, int spanCount) {
        super();
        kind = spanCount;
        adapter = effectsFragment;
    }

    // View type 0 takes one span, view type 1 takes two, any other type -1.
    @Override
    public final int getSpanSize(int position) {
        switch (kind) {
            case 0:
                int itemViewType = adapter.frontAdapter.getItemViewType(position);
                int spanSize = 1;
                if (itemViewType != 0) {
                    spanSize = itemViewType != 1 ? -1 : 2;
                }
                return spanSize;
            default:
                int viewType = adapter.frontAdapter.getItemViewType(position);
                return viewType != 0 ? viewType != 1 ? -1 : 2 : 1;
        }
    }
}
