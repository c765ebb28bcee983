// Stand-in for androidx.recyclerview's RecyclerView: a ViewGroup that creates, binds and lays out every item of its adapter, and scrolls by dragging.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Keeps one view holder per adapter position as its children, in position order. Holders are
 * created and bound in the measure pass that follows setAdapter or a change notification, and the
 * layout manager measures and places their item views. There is no recycling: every item is a
 * child. The content scrolls with the view's scroll offset.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    Adapter mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    /** The holders no longer match the adapter: sync them in the next measure pass. */
    private boolean mItemsDirty;
    /** notifyDataSetChanged (or a new adapter): every holder is bound again. */
    private boolean mDataChanged;
    private int mContentWidth;
    private int mContentHeight;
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

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerViews.remove(this);
            for (ViewHolder holder : mHolders) {
                recycle(holder);
            }
        }
        mHolders.clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerViews.add(this);
        }
        mDataChanged = true;
        itemsChanged();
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
        }
        super.scrollTo(0, 0);
        requestLayout();
    }

    /** Every item is laid out anyway, so the fixed-size hint changes nothing here. */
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
        mPendingScrollPosition = position;
        if (!isLayoutRequested()) {
            applyPendingScroll();
        }
    }

    /** Scrolls by the offset, without animation, as far as the content allows. */
    public void smoothScrollBy(int dx, int dy) {
        scrollBy(dx, dy);
    }

    private void applyPendingScroll() {
        if (mPendingScrollPosition >= 0 && mPendingScrollPosition < getChildCount()) {
            View child = getChildAt(mPendingScrollPosition);
            scrollTo(child.getLeft() - getPaddingLeft(), child.getTop() - getPaddingTop());
        }
        mPendingScrollPosition = NO_POSITION;
    }

    private void itemsChanged() {
        mItemsDirty = true;
        requestLayout();
    }

    void onDataSetChanged() {
        mDataChanged = true;
        itemsChanged();
    }

    void onItemRangeChanged(int positionStart, int itemCount) {
        for (int i = positionStart; i < positionStart + itemCount && i < mHolders.size(); i++) {
            ViewHolder holder = mHolders.get(i);
            if (holder != null) {
                holder.mNeedsBind = true;
            }
        }
        itemsChanged();
    }

    /** Makes room for the new items, which get holders in the next sync; later holders move on. */
    void onItemRangeInserted(int positionStart, int itemCount) {
        if (positionStart <= mHolders.size()) {
            for (int i = 0; i < itemCount; i++) {
                mHolders.add(positionStart, null);
            }
            for (int i = positionStart + itemCount; i < mHolders.size(); i++) {
                ViewHolder holder = mHolders.get(i);
                if (holder != null) {
                    holder.mPosition = i;
                }
            }
        }
        itemsChanged();
    }

    @SuppressWarnings("unchecked")
    private void recycle(ViewHolder holder) {
        if (holder != null) {
            holder.mPosition = NO_POSITION;
            mAdapter.onViewRecycled(holder);
        }
    }

    /**
     * Brings the children in line with the adapter: a holder is created for each new position or
     * changed view type, new and changed holders are bound, and holders past the end are dropped.
     */
    @SuppressWarnings("unchecked")
    private void syncHolders() {
        mItemsDirty = false;
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        while (mHolders.size() > count) {
            recycle(mHolders.remove(mHolders.size() - 1));
        }
        for (int i = 0; i < count; i++) {
            ViewHolder holder = i < mHolders.size() ? mHolders.get(i) : null;
            int type = mAdapter.getItemViewType(i);
            if (holder == null || holder.mItemViewType != type) {
                recycle(holder);
                holder = mAdapter.onCreateViewHolder(this, type);
                holder.mItemViewType = type;
                holder.mNeedsBind = true;
                if (i < mHolders.size()) {
                    mHolders.set(i, holder);
                } else {
                    mHolders.add(holder);
                }
            }
            holder.mPosition = i;
            if (holder.mNeedsBind || mDataChanged) {
                holder.mNeedsBind = false;
                mAdapter.onBindViewHolder(holder, i);
            }
            View view = holder.itemView;
            if (i < getChildCount() && getChildAt(i) == view) {
                continue;
            }
            if (view.getParent() == this) {
                removeViewInLayout(view);
            }
            LayoutParams lp = view.getLayoutParams();
            lp = lp == null ? generateDefaultLayoutParams() : checkLayoutParams(lp) ? lp : generateLayoutParams(lp);
            addViewInLayout(view, i, lp, true);
        }
        if (getChildCount() > count) {
            removeViewsInLayout(count, getChildCount() - count);
        }
        mDataChanged = false;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        if (mItemsDirty) {
            syncHolders();
        }
        int[] content = mLayout.measureItems(widthSpec, heightSpec);
        mContentWidth = content[0];
        mContentHeight = content[1];
        setMeasuredDimension(resolveSize(Math.max(content[0], getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(content[1], getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) {
            return;
        }
        mLayout.layoutItems();
        applyPendingScroll();
        // The content may have shrunk: keep the offset inside it.
        scrollTo(getScrollX(), getScrollY());
    }

    /** Keeps the offset inside the content, along the directions the layout manager scrolls. */
    @Override
    public void scrollTo(int x, int y) {
        boolean horizontal = mLayout != null && mLayout.canScrollHorizontally();
        boolean vertical = mLayout != null && mLayout.canScrollVertically();
        int maxX = horizontal ? Math.max(0, mContentWidth - getWidth()) : 0;
        int maxY = vertical ? Math.max(0, mContentHeight - getHeight()) : 0;
        super.scrollTo(Math.max(0, Math.min(x, maxX)), Math.max(0, Math.min(y, maxY)));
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

        /** Called when a holder leaves the list: its item was dropped or its view type changed. */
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

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        /** Every holder stays a child while its item exists, so there is no recycling to stop. */
        public final void setIsRecyclable(boolean recyclable) {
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

        /** Measures the item views and returns the content's {width, height}, padding included. */
        abstract int[] measureItems(int widthSpec, int heightSpec);

        /** Places the measured item views inside the view's current size. */
        abstract void layoutItems();
    }

    /** Told each time the content scrolls, with the change of offset. */
    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
