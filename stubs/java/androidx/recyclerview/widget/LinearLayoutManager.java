// Stand-in for androidx.recyclerview's LinearLayoutManager: lays the items out one after another, down or across.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

/**
 * Lays the items out in rows along its orientation: one item per row here, several in
 * GridLayoutManager. Lists are always laid out first item first.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    final int mOrientation;

    /** reverseLayout is not supported: the callers pass false. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation);
    }

    /** The short form the code calls: the orientation alone, as the Context is unused. */
    public LinearLayoutManager(int orientation) {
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
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            int childStart = vertical ? child.getTop() : child.getLeft();
            int childEnd = vertical ? child.getBottom() : child.getRight();
            if (childEnd > start && childStart < end) {
                return i;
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

    @Override
    int[] measureItems(int widthSpec, int heightSpec) {
        return fill(widthSpec, heightSpec, false);
    }

    @Override
    void layoutItems() {
        RecyclerView rv = mRecyclerView;
        fill(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY), true);
    }

    /**
     * Walks the children in rows of spanCount() spans along the orientation, each item taking
     * spanSize() equal shares of the room across. It measures them (place false) or places them
     * at their measured sizes (place true), and returns the content's {width, height} with
     * padding. Along the scrolling direction a child gets what it asks for (match_parent: the
     * view's room).
     */
    private int[] fill(int widthSpec, int heightSpec, boolean place) {
        RecyclerView rv = mRecyclerView;
        boolean vertical = mOrientation == VERTICAL;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
        int crossPad = crossStart + (vertical ? rv.getPaddingRight() : rv.getPaddingBottom());
        int mainStart = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
        int mainPad = mainStart + (vertical ? rv.getPaddingBottom() : rv.getPaddingRight());
        int crossSpace = View.MeasureSpec.getMode(crossSpec) == View.MeasureSpec.UNSPECIFIED ? -1
                : Math.max(0, View.MeasureSpec.getSize(crossSpec) - crossPad);
        int mainMode = View.MeasureSpec.getMode(mainSpec);
        int mainSpace = Math.max(0, View.MeasureSpec.getSize(mainSpec) - mainPad);
        int spans = spanCount();
        int main = 0;
        int rowMain = 0;
        int rowCross = 0;
        int used = 0;
        int contentCross = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int span = Math.max(1, Math.min(spanSize(i), spans));
            if (used + span > spans) {
                main += rowMain;
                rowMain = 0;
                rowCross = 0;
                used = 0;
            }
            int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int mainMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            if (!place) {
                int cellSpec = crossSpace < 0 ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        : View.MeasureSpec.makeMeasureSpec(crossSpace * span / spans, View.MeasureSpec.EXACTLY);
                int childCrossSpec = ViewGroup.getChildMeasureSpec(cellSpec, crossMargins, vertical ? lp.width : lp.height);
                int mainSize = vertical ? lp.height : lp.width;
                int childMainSpec;
                if (mainSize >= 0) {
                    childMainSpec = View.MeasureSpec.makeMeasureSpec(mainSize, View.MeasureSpec.EXACTLY);
                } else if (mainSize == ViewGroup.LayoutParams.MATCH_PARENT && mainMode != View.MeasureSpec.UNSPECIFIED) {
                    childMainSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, mainSpace - mainMargins), mainMode);
                } else {
                    childMainSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                }
                if (vertical) {
                    child.measure(childCrossSpec, childMainSpec);
                } else {
                    child.measure(childMainSpec, childCrossSpec);
                }
            }
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (place) {
                int cross = crossStart + (crossSpace < 0 ? rowCross : crossSpace * used / spans);
                int left = (vertical ? cross : mainStart + main) + lp.leftMargin;
                int top = (vertical ? mainStart + main : cross) + lp.topMargin;
                child.layout(left, top, left + width, top + height);
            }
            rowMain = Math.max(rowMain, (vertical ? height : width) + mainMargins);
            rowCross += (vertical ? width : height) + crossMargins;
            contentCross = Math.max(contentCross, rowCross);
            used += span;
        }
        main += rowMain;
        return vertical ? new int[] {contentCross + crossPad, main + mainPad}
                : new int[] {main + mainPad, contentCross + crossPad};
    }
}
