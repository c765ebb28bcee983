/*
 * Lays out photo items in a LinearLayout and lets the user reorder them by long-pressing and
 * dragging. A touch-down posts a long-press runnable to run after 500 ms. onInterceptTouchEvent
 * returns longPressed, so once that flag is set the layout takes the gesture from its children,
 * and onTouchEvent consumes every event. On up or cancel, stopDrag commits any pendingPosition
 * through moveItem. moveItem animates the neighbours and the dragged item into their new slots,
 * then reorders both the items list and PhotoSelectionActivity.selectedPhotos. dispatchDraw paints
 * the drag shadow's image over the children, and while touchLocked is set both touch handlers
 * swallow all input.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.customgallery;

import runnables.LongPressRunnable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.gallery.AutoScrollListener;
import app.gallery.DragStateListener;
import app.gallery.MoveListener;
import app.gallery.ReorderDragShadow;
import app.gallery.ReorderItem;
import app.gallery.ScrollMetrics;
import app.gallery.AlbumSelectionCallback;

import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.measurement.i6_2;

import java.util.ArrayList;

public class ReorderLinearLayout extends LinearLayout {
    /**
     * Holds the items in visual order. moveItem reorders this list in step with the on-screen
     * animation, so list index and slot position stay aligned.
     */
    public ArrayList<ReorderItem> items;
    public MoveListener moveListener;
    public DragStateListener dragStateListener;
    /**
     * Supplies the scroll viewport's geometry during move events; while it is null, moves only
     * record the touch point.
     */
    public ScrollMetrics scrollTarget;
    public ReorderDragShadow dragShadow;
    public ViewGroup parentScrollableView;
    public PointF lastTouchPoint;
    public final float scaleFactor = 1.3f;
    public boolean autoScrollingEnabled = true;
    /**
     * Index in items of the item being moved; -1 means none. moveItem overwrites it with the
     * target index before any other work.
     */
    public int currentPosition = -1;
    /**
     * Target index stored for the end of the gesture; stopDrag applies it through moveItem and
     * resets it to -1.
     */
    public int pendingPosition = -1;
    public boolean dragItemDrawingEnabled = true;
    /**
     * Returned from onInterceptTouchEvent, so while it is true the children stop receiving the
     * gesture.
     */
    public boolean longPressed = false;
    public AccelerateDecelerateInterpolator interpolator;
    /**
     * While true, both touch handlers return true at once without processing anything; stopDrag
     * sets it before shrinking an expanded shadow.
     */
    public boolean touchLocked = false;
    /** The item being dragged, set when a long press starts a drag. */
    public ReorderItem dragItem;
    public LongPressRunnable longPressRunnable;

    /**
     * Each allocation sits inside the try, so a failure is only printed and leaves the remaining
     * fields null.
     */
    public ReorderLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        try {
            this.items = new ArrayList<>();
            this.lastTouchPoint = new PointF();
            this.interpolator = new AccelerateDecelerateInterpolator();
            this.longPressRunnable = new LongPressRunnable(9, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Orientation 0 is LinearLayout.HORIZONTAL, so this selects the x axis for the slot arithmetic
     * in moveItem.
     */
    public final boolean isHorizontal() {
        return getOrientation() == 0;
    }

    /**
     * Moves the item at currentPosition to index i. The first loop handles a forward move and the
     * second a backward move. Each shifted item slides one slot toward the vacated position, on
     * the layout axis only, with a 200 ms animation. currentPosition must be a valid index here;
     * any exception is caught and printed.
     */
    public final void moveItem(int i) {
        try {
            int i2 = this.currentPosition;
            this.currentPosition = i;
            if (i2 == i) {
                return;
            }
            ReorderItem reorderItem = this.items.get(i2);
            RectF rectF = reorderItem.bounds;
            float f3 = rectF.left;
            float f4 = rectF.top;
            float f5 = reorderItem.topPad;
            float f6 = reorderItem.leftPad;
            // Shift the items between the old and new position, then drop the moved item into the freed slot
            if (i2 < i) {
                float f7 = reorderItem.expandedBounds.left;
                float f8 = reorderItem.expandedBounds.top;
                for (int i3 = i2 + 1; i3 <= i; i3++) {
                    ReorderItem reorderItem2 = this.items.get(i3);
                    RectF rectF2 = reorderItem2.bounds;
                    float f9 = rectF2.left;
                    float f10 = rectF2.top;
                    if (isHorizontal()) {
                        f9 = f7 + reorderItem2.leftPad;
                        f7 += reorderItem2.expandedBounds.width();
                        f3 = f6 + f7;
                    } else {
                        f10 = f8 + reorderItem2.topPad;
                        f8 += reorderItem2.expandedBounds.height();
                        f4 = f5 + f8;
                    }
                    reorderItem2.updateBounds(f9, f10);
                    reorderItem2.itemView.animate().x(f9).y(f10).setInterpolator(this.interpolator).setDuration(200).start();
                }
            } else {
                // Backward moves pack items right-aligned from the moved item's far edge. Each
                // item is placed at the running edge minus its width plus its pad, and the moved
                // item goes just before the last edge.
                float f11 = reorderItem.expandedBounds.right;
                float f12 = reorderItem.expandedBounds.bottom;
                for (int i4 = i2 - 1; i4 >= i; i4--) {
                    ReorderItem reorderItem3 = this.items.get(i4);
                    RectF rectF3 = reorderItem3.bounds;
                    float f13 = rectF3.left;
                    float f14 = rectF3.top;
                    if (isHorizontal()) {
                        f13 = reorderItem3.leftPad + (f11 - reorderItem3.expandedBounds.width());
                        f11 -= reorderItem3.expandedBounds.width();
                        f3 = f11 - reorderItem.expandedBounds.width() + f6;
                    } else {
                        f14 = reorderItem3.topPad + (f12 - reorderItem3.expandedBounds.height());
                        f12 -= reorderItem3.expandedBounds.height();
                        f4 = f12 - reorderItem.expandedBounds.height() + f5;
                    }
                    reorderItem3.updateBounds(f13, f14);
                    reorderItem3.itemView.animate().x(f13).y(f14).setInterpolator(this.interpolator).setDuration(200).start();
                }
            }
            reorderItem.updateBounds(f3, f4);
            reorderItem.itemView.animate().x(f3).y(f4).setInterpolator(this.interpolator).setDuration(200).start();
            // The remove-then-add reorder mirrors the index shift the animations just showed.
            this.items.remove(i2);
            this.items.add(i, reorderItem);
            MoveListener moveListener2 = this.moveListener;
            if (moveListener2 == null) {
                return;
            }
            // Keeps the shared selectedPhotos list in the same order as items, but only when the
            // listener's b value is non-null. Failures here are printed separately, so the visual
            // reorder already done is kept.
            if (((AlbumSelectionCallback) ((mr) moveListener2).b) == null) {
                return;
            }
            try {
                Object movedPhoto = PhotoSelectionActivity.selectedPhotos.remove(i2);
                ArrayList arrayList = PhotoSelectionActivity.selectedPhotos;
                i6_2.l(movedPhoto);
                arrayList.add(i, movedPhoto);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Removing the callback first means a tap released before 500 ms never reaches the long-press
     * runnable. The commit and shrink steps run only if a drag had started. This method does not
     * clear longPressed.
     */
    public final void stopDrag() {
        try {
            removeCallbacks(this.longPressRunnable);
            if (this.longPressed) {
                int i = this.pendingPosition;
                if (i != -1) {
                    moveItem(i);
                    this.pendingPosition = -1;
                }
                ReorderDragShadow reorderDragShadow = this.dragShadow;
                ReorderLinearLayout reorderLinearLayout = reorderDragShadow.layout;
                try {
                    // Touch is locked before toggleScale, so input arriving while the shadow
                    // shrinks back is swallowed.
                    if (reorderDragShadow.expanded) {
                        reorderLinearLayout.touchLocked = true;
                        reorderDragShadow.toggleScale();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the drag image is painted on top of them.
        super.dispatchDraw(canvas);
        try {
            ReorderDragShadow reorderDragShadow = this.dragShadow;
            if (!(reorderDragShadow == null || reorderDragShadow.dragImage == null)) {
                if (this.dragItemDrawingEnabled) {
                    this.dragShadow.dragImage.draw(canvas);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An explicitly set view takes priority. Otherwise only a direct ScrollView or
     * HorizontalScrollView parent counts; any other parent gives null.
     */
    public ViewGroup getParentScrollableView() {
        ViewGroup viewGroup = this.parentScrollableView;
        if (viewGroup != null) {
            return viewGroup;
        }
        if (getParent() == null) {
            return null;
        }
        if ((getParent() instanceof ScrollView) || (getParent() instanceof HorizontalScrollView)) {
            return (ViewGroup) getParent();
        }
        return null;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.touchLocked) {
            return true;
        }
        // The raw action code is compared here: 0 is down, 1 is up and 3 is cancel.
        int action = motionEvent.getAction();
        if (action == 0) {
            // Start the long-press timer that begins a drag
            postDelayed(this.longPressRunnable, 500);
        } else if (action == 1 || action == 3) {
            stopDrag();
        }
        // The last touch point is recorded for every intercepted event, before deciding whether to
        // take over.
        this.lastTouchPoint.set(motionEvent.getX(), motionEvent.getY());
        return this.longPressed;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.touchLocked) {
            return true;
        }
        int action = motionEvent.getAction();
        // Action 2 is a move and 1 is up. Every path returns true, so this view keeps the whole
        // gesture once it receives it.
        if (action != 1) {
            if (action == 2 && this.longPressed) {
                ScrollMetrics scrollMetrics = this.scrollTarget;
                if (scrollMetrics != null) {
                    int[] iArr = new int[2];
                    ((ViewGroup) scrollMetrics.scrollView).getLocationOnScreen(iArr);
                    int i3 = iArr[0];
                    // The viewport's start corner in screen coordinates is its on-screen location
                    // plus its padding.
                    float f = ((ViewGroup) this.scrollTarget.scrollView).getPaddingLeft() + i3;
                    int i4 = iArr[1];
                    float f2 = ((ViewGroup) this.scrollTarget.scrollView).getPaddingTop() + i4;
                    ReorderDragShadow reorderDragShadow = this.dragShadow;
                    int[] iArr2 = new int[2];
                    // Offsetting the shadow's local bounds by this layout's screen location puts
                    // the shadow and the viewport in the same screen coordinate space.
                    reorderDragShadow.layout.getLocationOnScreen(iArr2);
                    float f5 = reorderDragShadow.bounds.left + ((float) iArr2[0]);
                    float f6 = reorderDragShadow.bounds.top + ((float) iArr2[1]);
                    RectF rectF = new RectF(f5, f6, reorderDragShadow.bounds.width() + f5, reorderDragShadow.bounds.height() + f6);
                    // Check whether the dragged item has crossed the start edge of the scroll viewport
                    boolean vertical = this.scrollTarget.vertical;
                    // Holds 1 when the chosen edge of the shadow lies before the viewport's start
                    // corner, and null otherwise.
                    Integer i = (vertical && !(rectF.left >= f)) || (!vertical && !(rectF.top >= f2)) ? Integer.valueOf(1) : null;
                    if (this.autoScrollingEnabled && this.dragShadow.isWithinLayout() && i != null) {
                        this.dragShadow.getClass();
                    } else if (this.autoScrollingEnabled && this.dragShadow.isWithinLayout()) {
                        this.dragShadow.getClass();
                    } else {
                        this.scrollTarget.getClass();
                    }
                    ViewGroup viewGroup = (ViewGroup) this.scrollTarget.scrollView;
                    try {
                        viewGroup.getScrollX();
                        viewGroup.getScrollY();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            this.lastTouchPoint.set(motionEvent.getX(), motionEvent.getY());
            return true;
        }
        // Lifting the finger ends the drag and commits any pending move.
        stopDrag();
        this.lastTouchPoint.set(motionEvent.getX(), motionEvent.getY());
        return true;
    }

    public void setAutoScrollListener(AutoScrollListener autoScrollListener) {
    }

    public void setAutoScrollingEnabled(boolean z) {
        this.autoScrollingEnabled = z;
    }

    public void setDragItemDrawingEnabled(boolean z) {
        this.dragItemDrawingEnabled = z;
        // Invalidating forces dispatchDraw to run again, so the drag image appears or disappears
        // immediately.
        invalidate();
    }

    public void setDragStateListener(DragStateListener dragStateListener2) {
        this.dragStateListener = dragStateListener2;
    }

    public void setMoveListener(MoveListener moveListener2) {
        this.moveListener = moveListener2;
    }

    public void setParentScrollableView(ViewGroup viewGroup) {
        // Overrides the parent lookup in getParentScrollableView; passing null returns it to
        // checking the direct parent.
        this.parentScrollableView = viewGroup;
    }
}
