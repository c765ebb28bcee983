// Stand-in for androidx.recyclerview's RecyclerView: a ViewGroup that creates, binds and lays out the items in its visible area, recycles the ones that leave it, and scrolls by dragging.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Keeps view holders only for the items its layout manager shows in the visible area, as its
 * children in position order. The window is filled in each measure and layout pass and whenever
 * the scroll offset changes: holders that stay keep their binding, items that come in get a
 * holder of their view type from the pool (or a new one) and are bound, and holders that leave go
 * to the pool (onViewRecycled). A change notification marks holders to be bound again in the next
 * pass. The content scrolls with the view's scroll offset; the children sit at their content
 * coordinates.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    Adapter mAdapter;
    private LayoutManager mLayout;
    /** The holders shown, one per child, in position order. */
    final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    /** During a fill: the holders shown before it that it has not taken again yet. */
    private final ArrayList<ViewHolder> mOldHolders = new ArrayList<>();
    /** Recycled holders by view type, bound again when an item of their type comes in. */
    private final SparseArray<ArrayList<ViewHolder>> mPool = new SparseArray<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private int mContentWidth;
    private int mContentHeight;
    /** The scroll offset the window was last filled for. */
    private int mFilledX;
    private int mFilledY;
    /** Set by the first layout pass: from then on a change of offset fills the window at once. */
    private boolean mLaidOut;
    private int mPendingScrollPosition = NO_POSITION;
    private final int mTouchSlop;
    private float mLastTouch;
    private boolean mDragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The old adapter's holders are recycled and dropped; the new items start from the first. */
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerViews.remove(this);
            for (ViewHolder holder : mHolders) {
                recycle(holder);
            }
        }
        mHolders.clear();
        mPool.clear();
        removeAllViews();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerViews.add(this);
        }
        if (mLayout != null) {
            mLayout.resetAnchor();
        }
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /** A new layout manager starts from the top (or left) of the content. */
    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
            layout.resetAnchor();
        }
        super.scrollTo(0, 0);
        requestLayout();
    }

    /** Items are measured as they are laid out anyway, so the fixed-size hint changes nothing here. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    /**
     * Jumps, without animation, so that the item at position starts the visible area as far as
     * the content allows. Before the next layout the jump waits for it.
     */
    public void smoothScrollToPosition(int position) {
        // RecyclerView hands this to its layout manager as an animated scroll, but this stub never
        // animates it.
        mPendingScrollPosition = position;
        if (mLaidOut && mLayout != null && !isLayoutRequested()) {
            fillAndScroll();
        }
    }

    /** Scrolls by the offset, without animation, as far as the content allows. */
    public void smoothScrollBy(int dx, int dy) {
        // The offset changes at once here, unlike RecyclerView, which animates the scroll.
        scrollBy(dx, dy);
    }

    /**
     * Fills the window at the view's size for the current offset or, when a jump waits, for the
     * offset that starts the item's row, places the items and moves the offset there.
     */
    private void fillAndScroll() {
        int position = mPendingScrollPosition;
        mPendingScrollPosition = NO_POSITION;
        int[] at = fill(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY), getScrollX(), getScrollY(), position);
        mLayout.layoutItems();
        scrollTo(at[2], at[3]);
    }

    /** Has the layout manager fill the window; keeps the content size and the offset filled for. */
    private int[] fill(int widthSpec, int heightSpec, int x, int y, int position) {
        int[] result = mLayout.fill(widthSpec, heightSpec, x, y, position);
        mContentWidth = result[0];
        mContentHeight = result[1];
        mFilledX = result[2];
        mFilledY = result[3];
        return result;
    }

    void onDataSetChanged() {
        for (ViewHolder holder : mHolders) {
            holder.mNeedsBind = true;
        }
        requestLayout();
    }

    void onItemRangeChanged(int positionStart, int itemCount) {
        for (ViewHolder holder : mHolders) {
            if (holder.mPosition >= positionStart && holder.mPosition < positionStart + itemCount) {
                holder.mNeedsBind = true;
            }
        }
        requestLayout();
    }

    /** The holders shown from positionStart on move on; the new items come in with the next fill. */
    void onItemRangeInserted(int positionStart, int itemCount) {
        for (ViewHolder holder : mHolders) {
            if (holder.mPosition >= positionStart) {
                holder.mPosition += itemCount;
            }
        }
        requestLayout();
    }

    /** Puts a holder that leaves the window in the pool of its view type. */
    @SuppressWarnings("unchecked")
    private void recycle(ViewHolder holder) {
        holder.mPosition = NO_POSITION;
        if (holder.mRecyclable) {
            mAdapter.onViewRecycled(holder);
            ArrayList<ViewHolder> pool = mPool.get(holder.mItemViewType);
            if (pool == null) {
                pool = new ArrayList<>();
                mPool.put(holder.mItemViewType, pool);
            }
            // The pool has no size limit here, unlike RecyclerView's pool, which keeps five
            // holders per view type by default.
            pool.add(holder);
        }
    }

    /** Starts a fill: the holders shown wait in mOldHolders until it takes them again. */
    void beginFill() {
        mOldHolders.addAll(mHolders);
        mHolders.clear();
    }

    /**
     * The holder for an item during a fill: the one that showed it if its view type still fits,
     * else one from the pool or a new one. It is bound if new, pooled or marked by a change.
     */
    @SuppressWarnings("unchecked")
    ViewHolder holderFor(int position) {
        int type = mAdapter.getItemViewType(position);
        ViewHolder holder = null;
        for (int i = 0; i < mOldHolders.size(); i++) {
            if (mOldHolders.get(i).mPosition == position) {
                holder = mOldHolders.remove(i);
                if (holder.mItemViewType != type) {
                    recycle(holder);
                    holder = null;
                }
                break;
            }
        }
        if (holder == null) {
            ArrayList<ViewHolder> pool = mPool.get(type);
            if (pool != null && !pool.isEmpty()) {
                holder = pool.remove(pool.size() - 1);
            } else {
                holder = mAdapter.onCreateViewHolder(this, type);
                holder.mItemViewType = type;
            }
            holder.mNeedsBind = true;
        }
        holder.mPosition = position;
        if (holder.mNeedsBind) {
            holder.mNeedsBind = false;
            mAdapter.onBindViewHolder(holder, position);
        }
        View view = holder.itemView;
        LayoutParams lp = view.getLayoutParams();
        if (!checkLayoutParams(lp)) {
            view.setLayoutParams(lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp));
        }
        return holder;
    }

    /** Gives back a holder the fill took and will not show: kept for the rest of the fill, or recycled. */
    void release(ViewHolder holder, boolean keep) {
        if (keep) {
            mOldHolders.add(holder);
        } else {
            recycle(holder);
        }
    }

    /** Ends a fill: the shown holders become the children in order, the ones left are recycled. */
    void endFill(ArrayList<ViewHolder> shown) {
        for (ViewHolder holder : mOldHolders) {
            recycle(holder);
        }
        mOldHolders.clear();
        mHolders.addAll(shown);
        for (int i = 0; i < mHolders.size(); i++) {
            View view = mHolders.get(i).itemView;
            if (i < getChildCount() && getChildAt(i) == view) {
                continue;
            }
            if (view.getParent() == this) {
                removeViewInLayout(view);
            }
            addViewInLayout(view, i, view.getLayoutParams(), true);
        }
        if (getChildCount() > mHolders.size()) {
            removeViewsInLayout(mHolders.size(), getChildCount() - mHolders.size());
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        fill(widthSpec, heightSpec, getScrollX(), getScrollY(), NO_POSITION);
        setMeasuredDimension(resolveSize(Math.max(mContentWidth, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(mContentHeight, getSuggestedMinimumHeight()), heightSpec));
    }

    /** Fills the window again at the final size, places it, and keeps the offset inside the content. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) {
            return;
        }
        mLaidOut = true;
        fillAndScroll();
    }

    /**
     * Keeps the offset inside the content, along the directions the layout manager scrolls, and
     * fills the window for it before the offset (and the scroll listeners) change. Filling may
     * find the content shorter or longer than estimated: then the offset is kept inside again.
     */
    @Override
    public void scrollTo(int x, int y) {
        // This moves the view's own scroll offset, unlike RecyclerView, whose scrollTo only logs a
        // warning and which scrolls by moving its children instead.
        int cx = clampX(x);
        int cy = clampY(y);
        for (int tries = 0; tries < 4 && mLaidOut && mLayout != null && (cx != mFilledX || cy != mFilledY); tries++) {
            fill(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY), cx, cy, NO_POSITION);
            mLayout.layoutItems();
            cx = clampX(x);
            cy = clampY(y);
        }
        super.scrollTo(cx, cy);
    }

    private int clampX(int x) {
        int max = mLayout != null && mLayout.canScrollHorizontally() ? Math.max(0, mContentWidth - getWidth()) : 0;
        return Math.max(0, Math.min(x, max));
    }

    private int clampY(int y) {
        int max = mLayout != null && mLayout.canScrollVertically() ? Math.max(0, mContentHeight - getHeight()) : 0;
        return Math.max(0, Math.min(y, max));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return drag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        drag(e);
        return mLayout != null && (mLayout.canScrollVertically() || mLayout.canScrollHorizontally());
    }

    /**
     * Follows a finger along the scrolling direction; once it has moved past the touch slop the
     * content scrolls with it. Returns whether such a drag is under way.
     */
    private boolean drag(MotionEvent e) {
        if (mLayout == null || !(mLayout.canScrollVertically() || mLayout.canScrollHorizontally())) {
            return false;
        }
        // When both directions scroll, only the vertical one follows the finger here, unlike
        // RecyclerView, which scrolls along both.
        boolean vertical = mLayout.canScrollVertically();
        float pos = vertical ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouch = pos;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (mLastTouch - pos);
                if (!mDragging && Math.abs(delta) > mTouchSlop) {
                    mDragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    scrollBy(vertical ? 0 : delta, vertical ? delta : 0);
                    mLastTouch = pos;
                }
                break;
            // Lifting the finger just ends the drag here, unlike RecyclerView, which flings with
            // the finger's velocity.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = mDragging;
                mDragging = false;
                return wasDragging;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** Supplies the items: their count, view types, new holders and the binding of data to them. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> mRecyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        /** Called when a holder leaves the window (or its item or view type goes) for the pool. */
        public void onViewRecycled(VH holder) {
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : mRecyclerViews) {
                view.onDataSetChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView view : mRecyclerViews) {
                view.onItemRangeChanged(position, 1);
            }
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (RecyclerView view : mRecyclerViews) {
                view.onItemRangeInserted(positionStart, itemCount);
            }
        }
    }

    /** One item's view and the position it shows. */
    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;
        boolean mNeedsBind;
        boolean mRecyclable = true;
        /** Where the layout manager put the item: its row's start along the orientation, its offset across. */
        int mMain;
        int mCross;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            // Both positions are the same here, unlike RecyclerView, where the adapter position
            // already counts adapter changes not yet laid out.
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        /** A holder that may not be recycled is dropped, not pooled, when it leaves the window. */
        public final void setIsRecyclable(boolean recyclable) {
            mRecyclable = recyclable;
        }
    }

    /** Measures and places the item views of its RecyclerView. */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        /** The adapter's item count, or 0 without an adapter. */
        public int getItemCount() {
            Adapter adapter = mRecyclerView == null ? null : mRecyclerView.mAdapter;
            return adapter == null ? 0 : adapter.getItemCount();
        }

        /** Forgets where the content was scrolled to: the next fill starts from the first item. */
        abstract void resetAnchor();

        /**
         * Picks the items shown at the scroll offset (x, y), or, for a position of an item, at the
         * offset that starts its row; takes their holders, measures them and makes them the
         * children. Returns {content width, content height, x, y}: the content's size with
         * padding (estimated past the items shown) and the offset filled for.
         */
        abstract int[] fill(int widthSpec, int heightSpec, int x, int y, int position);

        /** Places the children the last fill measured. */
        abstract void layoutItems();
    }

    /** Told each time the content scrolls, with the change of offset. */
    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
