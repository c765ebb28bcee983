/*
 * Tells a grid how many spans each item covers, based on the item view type reported by
 * StickerGridFragment's grid adapter.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

public final class GridSpanSizeLookup2 extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
    public final int type;
    public final StickerGridFragment adapter;

    public GridSpanSizeLookup2(StickerGridFragment stickerGridFragment, int i) {
        super();
        this.type = i;
        this.adapter = stickerGridFragment;
    }

    @Override
    public final int getSpanSize(int i) {
        // Both branches map the same way: type 0 takes one span, type 1 takes three and any other
        // type returns -1. The type field only chooses the branch.
        switch (this.type) {
            case 0:
                int type = this.adapter.gridAdapter.getItemViewType(i);
                int spanSize;
                if (type == 0) {
                    spanSize = 1;
                } else if (type == 1) {
                    spanSize = 3;
                } else {
                    spanSize = -1;
                }
                return spanSize;
            default:
                type = this.adapter.gridAdapter.getItemViewType(i);
                if (type == 0) {
                    spanSize = 1;
                } else if (type == 1) {
                    spanSize = 3;
                } else {
                    spanSize = -1;
                }
                return spanSize;
        }
    }
}
