// Stand-in for androidx.constraintlayout's ConstraintLayout: places children by their start/end/top/bottom constraints to the parent, siblings and guidelines.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Each axis is solved on its own: a side constrained to the parent, a sibling or a guideline takes
 * that edge (plus its margin); with both sides constrained a fixed or wrapped child sits between
 * them by its bias and a 0dp (match constraint) or match_parent child fills the gap; with one side
 * it hangs from that side; with none it sits at the start. Start/end are read as left/right (LTR).
 * Chains, ratios, barriers and baselines are not supported. A wrap_content layout is as big as the
 * children placed this way.
 */
public class ConstraintLayout extends ViewGroup {
    /** Marks an edge whose target is not placed yet. */
    private static final int WAIT = Integer.MIN_VALUE;

    private ConstraintSet constraintSet;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A set whose constraints replace the children's on the next layout; null keeps them. */
    public void setConstraintSet(ConstraintSet set) {
        constraintSet = set;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (constraintSet != null) {
            constraintSet.applyToParams(this);
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.measure(childSpec(lp.width, widthMode, width - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin),
                    childSpec(lp.height, heightMode, height - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin));
            lp.resolvedWidth = child.getMeasuredWidth();
            lp.resolvedHeight = child.getMeasuredHeight();
        }
        if (widthMode != MeasureSpec.EXACTLY) {
            width = wrapSize(true, widthMode, width);
        }
        solve(true, width);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(lp.resolvedWidth, MeasureSpec.EXACTLY),
                    childSpec(lp.height, heightMode, height - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin));
            lp.resolvedHeight = child.getMeasuredHeight();
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            height = wrapSize(false, heightMode, height);
        }
        solve(false, height);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getMeasuredHeight() != lp.resolvedHeight || child.getMeasuredWidth() != lp.resolvedWidth) {
                child.measure(MeasureSpec.makeMeasureSpec(lp.resolvedWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(lp.resolvedHeight, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    private static int childSpec(int dimension, int parentMode, int available) {
        if (dimension > 0) {
            return MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
        }
        if (parentMode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        available = Math.max(0, available);
        if (dimension == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
    }

    /** The size that holds every child placed on this axis, within an AT_MOST limit. */
    private int wrapSize(boolean horizontal, int mode, int limit) {
        int padding = horizontal ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int size = padding;
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            int extent = horizontal ? lp.leftMargin + lp.resolvedWidth + lp.rightMargin : lp.topMargin + lp.resolvedHeight + lp.bottomMargin;
            size = Math.max(size, padding + extent);
        }
        solve(horizontal, size);
        int end = horizontal ? getPaddingRight() : getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            int extent = horizontal ? lp.resolvedLeft + lp.resolvedWidth + lp.rightMargin : lp.resolvedTop + lp.resolvedHeight + lp.bottomMargin;
            size = Math.max(size, extent + end);
        }
        return mode == MeasureSpec.AT_MOST ? Math.min(size, limit) : size;
    }

    /** Places every child on one axis, siblings before the children constrained to them. */
    private void solve(boolean horizontal, int parentSize) {
        int count = getChildCount();
        SparseIntArray indexById = new SparseIntArray();
        for (int i = 0; i < count; i++) {
            int id = getChildAt(i).getId();
            if (id != View.NO_ID) {
                indexById.put(id, i);
            }
        }
        boolean[] placed = new boolean[count];
        int left = count;
        for (int pass = 0; pass <= count && left > 0; pass++) {
            boolean last = pass == count;
            for (int i = 0; i < count; i++) {
                if (!placed[i] && place(getChildAt(i), horizontal, parentSize, indexById, placed, last)) {
                    placed[i] = true;
                    left--;
                }
            }
        }
    }

    private boolean place(View child, boolean horizontal, int parentSize, SparseIntArray indexById, boolean[] placed, boolean force) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int paddingStart = horizontal ? getPaddingLeft() : getPaddingTop();
        int paddingEnd = horizontal ? getPaddingRight() : getPaddingBottom();
        if (child instanceof Guideline) {
            boolean across = (lp.orientation == LayoutParams.VERTICAL) == horizontal;
            int position = 0;
            if (across) {
                if (lp.guideBegin != LayoutParams.UNSET) {
                    position = lp.guideBegin;
                } else if (lp.guideEnd != LayoutParams.UNSET) {
                    position = parentSize - lp.guideEnd;
                } else if (lp.guidePercent != LayoutParams.UNSET) {
                    position = Math.round(parentSize * lp.guidePercent);
                }
            }
            setResolved(lp, horizontal, position, 0);
            return true;
        }
        int startToStart = horizontal ? first(lp.startToStart, lp.startToEnd, lp.leftToLeft) : lp.topToTop;
        int startToEnd = horizontal ? first(lp.startToEnd, lp.startToStart, lp.leftToRight) : lp.topToBottom;
        int endToEnd = horizontal ? first(lp.endToEnd, lp.endToStart, lp.rightToRight) : lp.bottomToBottom;
        int endToStart = horizontal ? first(lp.endToStart, lp.endToEnd, lp.rightToLeft) : lp.bottomToTop;
        Integer start = edge(startToStart, true, horizontal, parentSize, indexById, placed, force);
        if (start == null) {
            start = edge(startToEnd, false, horizontal, parentSize, indexById, placed, force);
        }
        Integer end = edge(endToEnd, false, horizontal, parentSize, indexById, placed, force);
        if (end == null) {
            end = edge(endToStart, true, horizontal, parentSize, indexById, placed, force);
        }
        if (start != null && start == WAIT || end != null && end == WAIT) {
            return false;
        }
        boolean gone = child.getVisibility() == GONE;
        // A gone child gets zero size and margins, as in the library, but layout_goneMargin*
        // attributes are never read, so a view constrained to a gone sibling keeps its ordinary
        // margins.
        int marginStart = gone ? 0 : horizontal ? lp.leftMargin : lp.topMargin;
        int marginEnd = gone ? 0 : horizontal ? lp.rightMargin : lp.bottomMargin;
        int dimension = horizontal ? lp.width : lp.height;
        int size = gone ? 0 : horizontal ? lp.resolvedWidth : lp.resolvedHeight;
        if (dimension == LayoutParams.MATCH_PARENT) {
            start = paddingStart;
            end = parentSize - paddingEnd;
        }
        int position;
        if (start != null && end != null) {
            int low = start + marginStart;
            int high = end - marginEnd;
            if (!gone && (dimension == LayoutParams.MATCH_CONSTRAINT || dimension == LayoutParams.MATCH_PARENT)) {
                size = Math.max(0, high - low);
                position = low;
            } else {
                float bias = horizontal ? lp.horizontalBias : lp.verticalBias;
                position = low + Math.round((high - low - size) * bias);
            }
        } else if (start != null) {
            position = start + marginStart;
        } else if (end != null) {
            position = end - marginEnd - size;
        } else {
            position = paddingStart + marginStart;
        }
        setResolved(lp, horizontal, position, size);
        return true;
    }

    /** A start side wins over its left/right twin, as ConstraintLayout resolves them for LTR. */
    private static int first(int preferred, int twin, int fallback) {
        return preferred != LayoutParams.UNSET || twin != LayoutParams.UNSET ? preferred : fallback;
    }

    /** The target's start or end edge, null when there is no usable target, WAIT while it is unplaced. */
    private Integer edge(int target, boolean startEdge, boolean horizontal, int parentSize, SparseIntArray indexById, boolean[] placed, boolean force) {
        if (target == LayoutParams.UNSET) {
            return null;
        }
        if (target == LayoutParams.PARENT_ID || target == getId()) {
            if (startEdge) {
                return horizontal ? getPaddingLeft() : getPaddingTop();
            }
            return parentSize - (horizontal ? getPaddingRight() : getPaddingBottom());
        }
        int index = indexById.get(target, -1);
        if (index < 0) {
            return null;
        }
        if (!placed[index]) {
            return force ? null : WAIT;
        }
        LayoutParams lp = (LayoutParams) getChildAt(index).getLayoutParams();
        int position = horizontal ? lp.resolvedLeft : lp.resolvedTop;
        return startEdge ? position : position + (horizontal ? lp.resolvedWidth : lp.resolvedHeight);
    }

    private static void setResolved(LayoutParams lp, boolean horizontal, int position, int size) {
        if (horizontal) {
            lp.resolvedLeft = position;
            lp.resolvedWidth = size;
        } else {
            lp.resolvedTop = position;
            lp.resolvedHeight = size;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(lp.resolvedLeft, lp.resolvedTop, lp.resolvedLeft + child.getMeasuredWidth(), lp.resolvedTop + child.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /**
     * The constraints, read from the layout's app:layout_constraint* attributes by name: a side
     * takes an @id or "parent"; guides take begin/end sizes or a percent; android:orientation
     * gives a guideline's direction.
     */
    public static class LayoutParams extends MarginLayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int MATCH_CONSTRAINT = 0;
        public static final int HORIZONTAL = 0;
        public static final int VERTICAL = 1;

        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int startToEnd = UNSET;
        public int startToStart = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public int guideBegin = UNSET;
        public int guideEnd = UNSET;
        public float guidePercent = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public int orientation = UNSET;

        int resolvedLeft;
        int resolvedTop;
        int resolvedWidth;
        int resolvedHeight;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        /** A copy with the source's size, margins and constraints. */
        public LayoutParams(LayoutParams source) {
            super(source);
            copyConstraints(source);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            // This reads only the attributes written on the tag, so constraints or biases given
            // through a style are lost; the library resolves them with obtainStyledAttributes.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                switch (name) {
                    case "layout_constraintLeft_toLeftOf": leftToLeft = anchor(attrs, i); break;
                    case "layout_constraintLeft_toRightOf": leftToRight = anchor(attrs, i); break;
                    case "layout_constraintRight_toLeftOf": rightToLeft = anchor(attrs, i); break;
                    case "layout_constraintRight_toRightOf": rightToRight = anchor(attrs, i); break;
                    case "layout_constraintTop_toTopOf": topToTop = anchor(attrs, i); break;
                    case "layout_constraintTop_toBottomOf": topToBottom = anchor(attrs, i); break;
                    case "layout_constraintBottom_toTopOf": bottomToTop = anchor(attrs, i); break;
                    case "layout_constraintBottom_toBottomOf": bottomToBottom = anchor(attrs, i); break;
                    case "layout_constraintStart_toEndOf": startToEnd = anchor(attrs, i); break;
                    case "layout_constraintStart_toStartOf": startToStart = anchor(attrs, i); break;
                    case "layout_constraintEnd_toStartOf": endToStart = anchor(attrs, i); break;
                    case "layout_constraintEnd_toEndOf": endToEnd = anchor(attrs, i); break;
                    case "layout_constraintGuide_begin": guideBegin = dimension(context, attrs, i); break;
                    case "layout_constraintGuide_end": guideEnd = dimension(context, attrs, i); break;
                    case "layout_constraintGuide_percent": guidePercent = attrs.getAttributeFloatValue(i, UNSET); break;
                    case "layout_constraintHorizontal_bias": horizontalBias = attrs.getAttributeFloatValue(i, 0.5f); break;
                    case "layout_constraintVertical_bias": verticalBias = attrs.getAttributeFloatValue(i, 0.5f); break;
                    case "orientation": orientation = attrs.getAttributeIntValue(i, UNSET); break;
                    // The library also reads names such as layout_constraintWidth_percent,
                    // layout_constraintWidth_max and layout_constrainedWidth; this stub ignores
                    // them.
                    default: break;
                }
            }
        }

        private static int anchor(AttributeSet attrs, int index) {
            int id = attrs.getAttributeResourceValue(index, 0);
            if (id != 0) {
                return id;
            }
            String value = attrs.getAttributeValue(index);
            return "parent".equals(value) || "0".equals(value) ? PARENT_ID : UNSET;
        }

        private static int dimension(Context context, AttributeSet attrs, int index) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrs.getAttributeNameResource(index)});
            try {
                return a.getDimensionPixelSize(0, UNSET);
            } finally {
                a.recycle();
            }
        }

        void copyConstraints(LayoutParams source) {
            leftToLeft = source.leftToLeft;
            leftToRight = source.leftToRight;
            rightToLeft = source.rightToLeft;
            rightToRight = source.rightToRight;
            topToTop = source.topToTop;
            topToBottom = source.topToBottom;
            bottomToTop = source.bottomToTop;
            bottomToBottom = source.bottomToBottom;
            startToEnd = source.startToEnd;
            startToStart = source.startToStart;
            endToStart = source.endToStart;
            endToEnd = source.endToEnd;
            guideBegin = source.guideBegin;
            guideEnd = source.guideEnd;
            guidePercent = source.guidePercent;
            horizontalBias = source.horizontalBias;
            verticalBias = source.verticalBias;
            orientation = source.orientation;
        }
    }
}
