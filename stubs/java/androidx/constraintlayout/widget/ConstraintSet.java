// Stand-in for androidx.constraintlayout's ConstraintSet: a copy of a layout's constraints that can be changed and applied back.
package androidx.constraintlayout.widget;

import android.util.SparseArray;
import android.view.View;

public class ConstraintSet {
    public static final int PARENT_ID = ConstraintLayout.LayoutParams.PARENT_ID;
    public static final int UNSET = ConstraintLayout.LayoutParams.UNSET;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    public static final int START = 6;
    public static final int END = 7;

    private final SparseArray<ConstraintLayout.LayoutParams> constraints = new SparseArray<>();

    /** Copies the constraints of every child of the layout that has an id. */
    public void clone(ConstraintLayout layout) {
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            // Children without an id are skipped here, while the library's clone throws a
            // RuntimeException for them.
            if (child.getId() != View.NO_ID) {
                constraints.put(child.getId(), new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) child.getLayoutParams()));
            }
        }
    }

    /** Constrains a side of the view startID to a side of endID (a view or PARENT_ID), replacing that side's other constraint. */
    public void connect(int startID, int startSide, int endID, int endSide) {
        ConstraintLayout.LayoutParams c = constraints.get(startID);
        if (c == null) {
            c = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            constraints.put(startID, c);
        }
        switch (startSide * 10 + endSide) {
            case LEFT * 10 + LEFT: c.leftToLeft = endID; c.leftToRight = UNSET; break;
            case LEFT * 10 + RIGHT: c.leftToRight = endID; c.leftToLeft = UNSET; break;
            case RIGHT * 10 + LEFT: c.rightToLeft = endID; c.rightToRight = UNSET; break;
            case RIGHT * 10 + RIGHT: c.rightToRight = endID; c.rightToLeft = UNSET; break;
            case TOP * 10 + TOP: c.topToTop = endID; c.topToBottom = UNSET; break;
            case TOP * 10 + BOTTOM: c.topToBottom = endID; c.topToTop = UNSET; break;
            case BOTTOM * 10 + TOP: c.bottomToTop = endID; c.bottomToBottom = UNSET; break;
            case BOTTOM * 10 + BOTTOM: c.bottomToBottom = endID; c.bottomToTop = UNSET; break;
            case START * 10 + START: c.startToStart = endID; c.startToEnd = UNSET; break;
            case START * 10 + END: c.startToEnd = endID; c.startToStart = UNSET; break;
            case END * 10 + START: c.endToStart = endID; c.endToEnd = UNSET; break;
            case END * 10 + END: c.endToEnd = endID; c.endToStart = UNSET; break;
            default: throw new IllegalArgumentException("Cannot connect side " + startSide + " to side " + endSide);
        }
    }

    /** Gives the layout's children these constraints and lays the layout out again. */
    public void applyTo(ConstraintLayout layout) {
        applyToParams(layout);
        layout.requestLayout();
    }

    void applyToParams(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            ConstraintLayout.LayoutParams c = constraints.get(child.getId());
            if (c != null && child.getId() != View.NO_ID) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                // Only constraints, bias, guide values and orientation are copied; the library's
                // applyTo also sets each child's width, height and margins from the set.
                lp.copyConstraints(c);
            }
        }
    }
}
