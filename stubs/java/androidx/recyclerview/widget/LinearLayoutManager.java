// Stand-in for androidx.recyclerview's LinearLayoutManager: lays the items in the visible area out one after another, down or across.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import java.util.ArrayList;

/**
 * Lays the items out in rows along its orientation: one item per row here, several in
 * GridLayoutManager. Lists are always laid out first item first. Only the rows that reach into
 * the visible area are taken; each is measured as it comes in. It remembers one row and where it
 * starts in the content (the anchor), and finds the others from there; past the rows shown the
 * content's length is estimated from their average.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    final int mOrientation;
    /** The first position of a row and where that row starts in the content: the next fill walks from there. */
    private int mAnchorPosition;
    private int mAnchorOffset;
    /** The room across (-1: unbounded) and along, and the mode along, of the fill under way. */
    private int mCrossSpace;
    private int mMainSpace;
    private int mMainMode;

    /** reverseLayout is not supported: the callers pass false. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Any other value is kept as it is, unlike AndroidX, which throws for an orientation other
        // than HORIZONTAL or VERTICAL.
        mOrientation = orientation;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    /** The position of the first item that shows in the scrolled area, or NO_POSITION. */
    public int findFirstVisibleItemPosition() {
        RecyclerView rv = mRecyclerView;
        if (rv == null) {
            return RecyclerView.NO_POSITION;
        }
        boolean vertical = mOrientation == VERTICAL;
        int start = vertical ? rv.getScrollY() + rv.getPaddingTop() : rv.getScrollX() + rv.getPaddingLeft();
        int end = vertical ? rv.getScrollY() + rv.getHeight() - rv.getPaddingBottom()
                : rv.getScrollX() + rv.getWidth() - rv.getPaddingRight();
        for (RecyclerView.ViewHolder holder : rv.mHolders) {
            View child = holder.itemView;
            int childStart = vertical ? child.getTop() : child.getLeft();
            int childEnd = vertical ? child.getBottom() : child.getRight();
            if (childEnd > start && childStart < end) {
                return holder.mPosition;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    int spanCount() {
        return 1;
    }

    int spanSize(int position) {
        return 1;
    }

    /** The first position of the row that holds position; rows fill up from position 0. */
    int rowStart(int position) {
        int spans = spanCount();
        if (spans == 1) {
            return position;
        }
        int start = 0;
        int used = 0;
        for (int i = 0; i <= position; i++) {
            int span = Math.max(1, Math.min(spanSize(i), spans));
            if (used + span > spans) {
                start = i;
                used = 0;
            }
            used += span;
        }
        return start;
    }

    @Override
    void resetAnchor() {
        mAnchorPosition = 0;
        mAnchorOffset = 0;
    }

    /**
     * Starts from the anchor row and walks, measuring row by row, to the first row shown: the one
     * that holds position, or else the first that reaches into the visible area. From there it
     * takes rows until the area is full. Along the scrolling direction a child gets what it asks
     * for (match_parent: the view's room); across, each item gets spanSize() of spanCount() equal
     * shares of the room.
     */
    @Override
    int[] fill(int widthSpec, int heightSpec, int x, int y, int position) {
        RecyclerView rv = mRecyclerView;
        boolean vertical = mOrientation == VERTICAL;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPad = vertical ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
        int mainPad = vertical ? rv.getPaddingTop() + rv.getPaddingBottom() : rv.getPaddingLeft() + rv.getPaddingRight();
        mCrossSpace = View.MeasureSpec.getMode(crossSpec) == View.MeasureSpec.UNSPECIFIED ? -1
                : Math.max(0, View.MeasureSpec.getSize(crossSpec) - crossPad);
        mMainMode = View.MeasureSpec.getMode(mainSpec);
        mMainSpace = Math.max(0, View.MeasureSpec.getSize(mainSpec) - mainPad);
        int count = getItemCount();
        if (position >= count) {
            position = RecyclerView.NO_POSITION;
        }
        long from = vertical ? y : x;
        rv.beginFill();
        ArrayList<RecyclerView.ViewHolder> shown = new ArrayList<>();
        long contentMain = 0;
        int contentCross = 0;
        if (count > 0) {
            Row row = row(rowStart(Math.min(mAnchorPosition, count - 1)));
            row.start = row.first == 0 ? 0 : mAnchorOffset;
            long to = end(from);
            while (row.first > 0 && (position >= 0 ? position < row.first : row.start > from)) {
                Row before = row(rowStart(row.first - 1));
                before.start = before.first == 0 ? 0 : row.start - before.size;
                release(row, position < 0 && row.start < to);
                row = before;
            }
            while (row.end < count && (position >= 0 ? position >= row.end : (long) row.start + row.size <= from)) {
                Row next = row(row.end);
                next.start = row.start + row.size;
                release(row, false);
                row = next;
            }
            if (position >= 0) {
                from = row.start;
                to = end(from);
            }
            mAnchorPosition = row.first;
            mAnchorOffset = row.start;
            int first = row.first;
            long firstStart = row.start;
            while (true) {
                for (RecyclerView.ViewHolder holder : row.holders) {
                    holder.mMain = row.start;
                    shown.add(holder);
                }
                contentCross = Math.max(contentCross, row.cross);
                contentMain = (long) row.start + row.size;
                if (row.end >= count || contentMain >= to) {
                    break;
                }
                Row next = row(row.end);
                next.start = (int) contentMain;
                row = next;
            }
            if (row.end < count) {
                // Past the items shown, each item is taken to be as long as their average.
                contentMain += (long) ((double) (count - row.end) * (contentMain - firstStart) / (row.end - first));
            }
        } else {
            resetAnchor();
        }
        rv.endFill(shown);
        int main = (int) Math.min(Integer.MAX_VALUE, contentMain + mainPad);
        int cross = contentCross + crossPad;
        int scroll = (int) from;
        return vertical ? new int[] {cross, main, x, scroll} : new int[] {main, cross, scroll, y};
    }

    /** Where the visible area ends when it starts at from; without a bound, nowhere. */
    private long end(long from) {
        return mMainMode == View.MeasureSpec.UNSPECIFIED ? Long.MAX_VALUE : from + mMainSpace;
    }

    /** Gives back the holders of a row that is not shown: kept for the rest of the fill, or recycled. */
    private void release(Row row, boolean keep) {
        for (RecyclerView.ViewHolder holder : row.holders) {
            mRecyclerView.release(holder, keep);
        }
    }

    /** Takes the holders of the row that starts at first and measures them. */
    private Row row(int first) {
        RecyclerView rv = mRecyclerView;
        boolean vertical = mOrientation == VERTICAL;
        int spans = spanCount();
        int count = getItemCount();
        Row row = new Row();
        row.first = first;
        int used = 0;
        for (int i = first; i < count; i++) {
            int span = Math.max(1, Math.min(spanSize(i), spans));
            if (used + span > spans) {
                break;
            }
            RecyclerView.ViewHolder holder = rv.holderFor(i);
            View child = holder.itemView;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int mainMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            // Each share rounds down, unlike AndroidX's grid, which hands out the remainder: 100
            // px in 3 spans gives 33 each and leaves 1 px unused.
            int cellSpec = mCrossSpace < 0 ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    : View.MeasureSpec.makeMeasureSpec(mCrossSpace * span / spans, View.MeasureSpec.EXACTLY);
            int childCrossSpec = ViewGroup.getChildMeasureSpec(cellSpec, crossMargins, vertical ? lp.width : lp.height);
            int mainSize = vertical ? lp.height : lp.width;
            int childMainSpec;
            if (mainSize >= 0) {
                childMainSpec = View.MeasureSpec.makeMeasureSpec(mainSize, View.MeasureSpec.EXACTLY);
            } else if (mainSize == ViewGroup.LayoutParams.MATCH_PARENT && mMainMode != View.MeasureSpec.UNSPECIFIED) {
                childMainSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, mMainSpace - mainMargins), mMainMode);
            } else {
                childMainSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            if (vertical) {
                child.measure(childCrossSpec, childMainSpec);
            } else {
                child.measure(childMainSpec, childCrossSpec);
            }
            holder.mCross = mCrossSpace < 0 ? row.cross : mCrossSpace * used / spans;
            row.size = Math.max(row.size, (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainMargins);
            row.cross += (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossMargins;
            row.holders.add(holder);
            row.end = i + 1;
            used += span;
        }
        return row;
    }

    /** Places each child at its row's start and its offset across, at its measured size. */
    @Override
    void layoutItems() {
        RecyclerView rv = mRecyclerView;
        boolean vertical = mOrientation == VERTICAL;
        for (RecyclerView.ViewHolder holder : rv.mHolders) {
            View child = holder.itemView;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int main = (vertical ? rv.getPaddingTop() : rv.getPaddingLeft()) + holder.mMain;
            int cross = (vertical ? rv.getPaddingLeft() : rv.getPaddingTop()) + holder.mCross;
            int left = (vertical ? cross : main) + lp.leftMargin;
            int top = (vertical ? main : cross) + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    /** One row of items as a fill takes it: positions first to end (exclusive), where it starts, its size along and across. */
    private static final class Row {
        final ArrayList<RecyclerView.ViewHolder> holders = new ArrayList<>();
        int first;
        int end;
        int start;
        int size;
        int cross;
    }
}
