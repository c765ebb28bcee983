package runnables;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListView;
import android.widget.ScrollView;

import app.gallery.ReorderDragShadow;
import app.gallery.ReorderItem;
import app.gallery.ScrollMetrics;
import app.measurement.service.ServiceHelper;
import app.ui.holder.MultiTypeHolder;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.GlobalLayoutDispatcher;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.customgallery.ReorderLinearLayout;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing.EraserActivity;
import com.google.android.gms.internal.ads.mr;

/**
 * Work posted to run later, on a view's or the activity's thread or on a queue; kind picks the work
 * and the type target must have:
 * 6 (AlbumDropdown's ListView) parks the album list below its own bottom edge once it is laid out
 * and makes it visible;
 * 9 (ReorderLinearLayout) starts dragging the item under the finger after a long press;
 * 10 (MainActivity) closes the cut-out loading dialog and tells the user the picture could not be
 * processed;
 * 13 (GlobalLayoutDispatcher mode 1) imports the eraser's picture once its area is measured;
 * 21 (MultiTypeHolder, Firestore's index backfill scheduler) schedules the next run;
 * 22 (ServiceHelper, Firestore's garbage-collection scheduler) marks a run done and schedules the
 * next;
 * 26 (a Firebase token callback) has no token to pass here.
 */
public final class LongPressRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LongPressRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                // Run after layout because getHeight() is 0 before it; a list 600 px high is
                // parked at y 603.
                ListView list = (ListView) target;
                // The same resting place AlbumDropdown.hide() slides the list to.
                list.setY(list.getHeight() + 3);
                list.setAlpha(1.0F);
                return;
            }
            case 9:
                startDrag((ReorderLinearLayout) target);
                return;
            case 10:
                showError((MainActivity) target);
                return;
            case 13:
                ((EraserActivity) ((GlobalLayoutDispatcher) target).target).importImage();
                return;
            case 21:
                // The stand-in store keeps no indexes, so there is nothing to backfill before the
                // next run is scheduled.
                ((MultiTypeHolder) target).start();
                return;
            case 22: {
                // The stand-in local store keeps no documents to collect; the run counts as done,
                // so the next one comes after the recurring delay.
                ServiceHelper scheduler = (ServiceHelper) target;
                scheduler.pending = true;
                scheduler.start();
                return;
            }
            default:
                return;
        }
    }

    /**
     * Picks up the child under the last touch point: every child is recorded with its margins and
     * alpha, the touched one is hidden and drawn instead as a drag image that grows to the layout's
     * scale factor. Does nothing when the touch is on no child.
     */
    private static void startDrag(ReorderLinearLayout layout) {
        try {
            // A null touch point throws and is caught below, so no drag starts.
            PointF touch = layout.lastTouchPoint;
            int index = -1;
            // The first hit wins, so where children overlap the one with the lowest index is
            // picked.
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                // Left and top edges count as inside, right and bottom ones do not: with one child
                // ending at y 100 and the next starting there, y 100 hits the second. The touch
                // point must be in the layout's own coordinates, like getLeft() and getTop().
                if (touch.x >= child.getLeft() && touch.x < child.getRight()
                        && touch.y >= child.getTop() && touch.y < child.getBottom()) {
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                return;
            }
            // The list is rebuilt on every drag from the current layout, one entry per child in
            // child order, so index also selects the dragged entry.
            layout.items.clear();
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                ReorderItem item = new ReorderItem();
                item.itemView = child;
                // Children without margin layout params keep the pads a new ReorderItem starts
                // with.
                if (child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                    item.leftPad = params.leftMargin;
                    item.topPad = params.topMargin;
                    item.rightPad = params.rightMargin;
                    item.bottomPad = params.bottomMargin;
                }
                item.x = child.getX();
                item.y = child.getY();
                item.alpha = child.getAlpha();
                item.updateBounds(item.x, item.y);
                layout.items.add(item);
            }
            ReorderItem dragged = layout.items.get(index);
            View view = dragged.itemView;
            // createBitmap throws for a width or height of 0, so a child not yet measured still
            // gets a 1×1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
            // The image is taken before the child is hidden below; keep that order.
            view.draw(new Canvas(bitmap));
            BitmapDrawable image = new BitmapDrawable(layout.getResources(), bitmap);
            image.setBounds((int) dragged.bounds.left, (int) dragged.bounds.top,
                    (int) dragged.bounds.right, (int) dragged.bounds.bottom);

            layout.longPressed = true;
            layout.dragItem = dragged;
            layout.currentPosition = index;
            layout.pendingPosition = -1;
            // The hidden child keeps its place in the layout; only the drag image is seen.
            view.setAlpha(0.0F);
            layout.dragShadow = new ReorderDragShadow(layout, dragged.bounds, image);
            ViewGroup scrollView = layout.getParentScrollableView();
            if (scrollView != null) {
                layout.scrollTarget = new ScrollMetrics(layout, scrollView, scrollView instanceof ScrollView);
            }
            // The drag owns the gesture from here, so no parent may take it for scrolling.
            ViewParent parent = layout.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            if (layout.dragStateListener != null) {
                // Turned back on when the drag ends (AnimatorCallbackAdapter kind 0).
                ((ViewGroup) ((mr) layout.dragStateListener).a).setMotionEventSplittingEnabled(false);
            }
            layout.dragShadow.toggleScale();
            // Redraw so the drag image shows at once.
            layout.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The loading dialog is closed first, since segmentation will not dismiss it; OK closes the
     * editor, which has no picture to work on.
     */
    private static void showError(MainActivity activity) {
        // Nothing is shown over a closing screen.
        if (activity.isFinishing()) {
            return;
        }
        Dialog loading = activity.loadingDialog;
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Cleared even when it was not showing, so no later code finds an old dialog.
        activity.loadingDialog = null;
        // Not cancelable, so OK is the only way out, and OK closes the editor.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.failldimg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish())
                .show();
    }
}
