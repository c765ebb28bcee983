// Stand-in for androidx.recyclerview's GridLayoutManager: lays the items out in rows of spanCount columns.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * A vertical grid: each row holds spanCount equal columns, and an item takes as many of them as
 * its SpanSizeLookup says (one each without a lookup). An item that no longer fits starts the
 * next row. As in LinearLayoutManager, only the rows in the visible area are laid out.
 */
public class GridLayoutManager extends LinearLayoutManager {
    private final int mSpanCount;
    private SpanSizeLookup mSpanSizeLookup;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        mSpanCount = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;
    }

    @Override
    int spanCount() {
        return mSpanCount;
    }

    @Override
    int spanSize(int position) {
        // Sizes above spanCount are clamped later, unlike AndroidX, which throws for them.
        return mSpanSizeLookup == null ? 1 : mSpanSizeLookup.getSpanSize(position);
    }

    /** Tells how many columns the item at a position takes. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
