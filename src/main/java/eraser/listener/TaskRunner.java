/*
 * Runner object that serves three unrelated jobs, chosen by which interface method is called and
 * what the target is. onViewTapped asks a SideSheetBehavior to move to the state held in mode.
 * subscribe runs a flood fill on an EraserView, records it as an undoable history step and updates
 * the undo and redo controls. get rejects the batch whose id is mode from a BatchContext. Each
 * method casts target to the type it expects, so the target passed in must match the method that
 * will be called.
 */
package eraser.listener;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.view.View;
import android.view.ViewParent;

import app.holder.MultiTypeHolder;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ErasingSession;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing.EraserActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.firestore.util.Assert;

import batch.BatchContext;
import batch.ResultHandler;
import batch.model.SortedItem;
import supplier.ValueSupplier;
import io.reactivex.ObservableOnSubscribe;
import touch.TapListener;
import io.reactivex.ObservableEmitter;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Vector;

public final class TaskRunner implements ObservableOnSubscribe, TapListener, ValueSupplier {

    /**
     * The target's type is chosen by the caller: a SideSheetBehavior, an EraserView or a
     * BatchContext.
     */
    public final Object target;
    /**
     * The side sheet state, the flood-fill match mode or the batch id, depending on which method
     * is used.
     */
    public final int mode;

    public TaskRunner(int mode, Object target) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public boolean onViewTapped(View child) {
        SideSheetBehavior behavior = (SideSheetBehavior) this.target;
        behavior.getClass();
        int state = this.mode;
        // States 1 and 2 are rejected; for example, mode 2 throws with the message "STATE_SETTLING
        // should not be set externally."
        if (state == 1 || state == 2) {
            StringBuilder message = new StringBuilder("STATE_");
            String stateName;
            if (state == 1) {
                stateName = "DRAGGING";
            } else {
                stateName = "SETTLING";
            }

            message.append(stateName);
            message.append(" should not be set externally.");
            throw new IllegalArgumentException(message.toString());
        } else {
            // With a live view, the behavior animates to the state; without one, it only records
            // the state.
            Reference viewRef = behavior.viewRef;
            if (viewRef != null && viewRef.get() != null) {
                View view = (View) behavior.viewRef.get();
                Runnable settleRunnable = () -> behavior.startSettling(view, state, false);
                ViewParent parent = view.getParent();
                // When the parent is waiting for layout and the view is attached, settling is
                // posted so it starts after layout; otherwise it starts now.
                if (parent != null && parent.isLayoutRequested()) {
                    if (view.isAttachedToWindow()) {
                        view.post(settleRunnable);
                        return true;
                    }
                }

                settleRunnable.run();
                return true;
            } else {
                behavior.setStateInternal(state);
                return true;
            }
        }
    }

    @Override
    public void subscribe(ObservableEmitter result) {
        EraserView view = (EraserView) this.target;
        int fillMode = this.mode;
        // Mode 0 does no fill and signals completion at once.
        if (fillMode != 0) {
            view.filledPoints = new Vector<>();
            Bitmap sourceBitmap = view.sourceBitmap;
            // workingBitmap keeps a mutable copy of the image from before the fill, while the fill
            // itself rewrites sourceBitmap.
            view.workingBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
            Bitmap bitmap = view.sourceBitmap;
            Point seedPoint = view.seedPoint;
            Point start = new Point(seedPoint.x, seedPoint.y);
            if (fillMode != 0) {
                // Scanline flood fill from the seed point, clearing every matching pixel.
                try {
                    int width = view.width;
                    int height = view.height;
                    // The whole image is read into one array with a row stride equal to the width,
                    // then written back at the end.
                    int[] pixels = new int[width * height];
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                    LinkedList<Point> queue = new LinkedList<>();
                    queue.add(start);
                    while (queue.size() > 0) {
                        Point point = queue.poll();
                        // The test is repeated on poll because a point can be queued more than
                        // once and its pixel may already have been rewritten.
                        if (view.matches(pixels[EraserView.indexOf(point.x, point.y, view.width)], fillMode)) {
                            Point right = new Point(point.x + 1, point.y);
                            // Walks left, clearing each matching pixel and queueing a matching
                            // neighbour directly above or below, until it reaches column 0 or a
                            // non-matching pixel. Example: on a fully matching row 1 of width 4,
                            // starting from x 2, pixels x 2 and 1 are cleared and the walk stops
                            // at x 0.
                            while (true) {
                                int x = point.x;
                                if (x <= 0 || !view.matches(pixels[EraserView.indexOf(x, point.y, view.width)], fillMode)) {
                                    break;
                                }
                                pixels[EraserView.indexOf(point.x, point.y, view.width)] = 0;
                                view.filledPoints.add(new Point(point.x, point.y));
                                int above = point.y;
                                if (above > 0 && view.matches(pixels[EraserView.indexOf(point.x, above - 1, view.width)], fillMode)) {
                                    queue.add(new Point(point.x, point.y - 1));
                                }
                                int below = point.y;
                                if (below < view.height - 1 && view.matches(pixels[EraserView.indexOf(point.x, below + 1, view.width)], fillMode)) {
                                    queue.add(new Point(point.x, point.y + 1));
                                }
                                point.x--;
                            }
                            // The pixel where the left walk stopped is cleared too, for rows 1 to
                            // height minus 1; in the example that is x 0, which completes the row.
                            int leftY = point.y;
                            if (leftY > 0 && leftY < view.height) {
                                pixels[EraserView.indexOf(point.x, leftY, view.width)] = 0;
                                view.filledPoints.add(new Point(point.x, point.y));
                            }
                            // Walks right from one past the polled x, stopping at the width or at
                            // a non-matching pixel; in the example it clears x 3 and stops at x 4.
                            while (true) {
                                int x = right.x;
                                int rowWidth = view.width;
                                if (x >= rowWidth || !view.matches(pixels[EraserView.indexOf(x, right.y, rowWidth)], fillMode)) {
                                    break;
                                }
                                pixels[EraserView.indexOf(right.x, right.y, view.width)] = 0;
                                view.filledPoints.add(new Point(right.x, right.y));
                                int above = right.y;
                                if (above > 0 && view.matches(pixels[EraserView.indexOf(right.x, above - 1, view.width)], fillMode)) {
                                    queue.add(new Point(right.x, right.y - 1));
                                }
                                int below = right.y;
                                if (below < view.height - 1 && view.matches(pixels[EraserView.indexOf(right.x, below + 1, view.width)], fillMode)) {
                                    queue.add(new Point(right.x, right.y + 1));
                                }
                                right.x++;
                            }
                            int rightY = right.y;
                            // The stop pixel on the right is cleared only when it lies inside the
                            // width, so the example adds nothing here.
                            if (rightY > 0 && rightY < view.height && right.x < view.width) {
                                pixels[EraserView.indexOf(right.x, rightY, view.width)] = 0;
                                view.filledPoints.add(new Point(right.x, right.y));
                            }
                        }
                    }
                    int rowWidth = view.width;
                    // Writing back needs sourceBitmap to be mutable; a failure is caught and only
                    // logged.
                    bitmap.setPixels(pixels, 0, rowWidth, 0, 0, rowWidth, view.height);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            // Record the fill as a new history step right after the current one.
            ArrayList paths = view.paths;
            // Six parallel lists hold one entry per step and must stay the same length. The fill
            // is recorded with an empty Path, mode 2 and a copy of the filled points.
            paths.add(view.currentIndex + 1, new Path());
            ArrayList brushSizes = view.brushSizes;
            brushSizes.add(view.currentIndex + 1, Integer.valueOf(view.brushSize));
            ArrayList modes = view.modes;
            modes.add(view.currentIndex + 1, Integer.valueOf(2));
            ArrayList softEdges = view.softEdges;
            softEdges.add(view.currentIndex + 1, Boolean.valueOf(view.softEdge));
            ArrayList pointLists = view.pointLists;
            pointLists.add(view.currentIndex + 1, new Vector(view.filledPoints));
            ArrayList flags = view.flags;
            flags.add(view.currentIndex + 1, Boolean.valueOf(view.actionFlag));
            view.currentIndex++;

            try {
                // Drop the redo entries beyond the new current step.
                int size = paths.size();
                // Example: with five steps and currentIndex 2 after two undos, the insert makes
                // six entries at index 3 and currentIndex becomes 3. Indices 4 and 5 are then
                // removed, leaving four.
                int next = view.currentIndex + 1;
                // The size is read from paths alone, which relies on all six lists having the same
                // length.
                for (; size > next; size = paths.size()) {
                    paths.remove(next);
                    brushSizes.remove(next);
                    modes.remove(next);
                    softEdges.remove(next);
                    pointLists.remove(next);
                    flags.remove(next);
                }
                ResultObserver observer = view.observer;
                // The undo count becomes currentIndex + 1. The redo count, modes.size() minus
                // that, is 0 after trimming, so redo is disabled. The observer must be a
                // ProgressListener.
                if (observer != null) {
                    ((ProgressListener) observer).updateUndoButton(view.currentIndex + 1, true);
                    ResultObserver redoObserver = view.observer;
                    ((ProgressListener) redoObserver).updateRedoButton(modes.size() - (view.currentIndex + 1), false);
                }
                StepListener holder = view.holder;
                if (holder != null) {
                    int step = view.step;
                    MultiTypeHolder multiTypeHolder = (MultiTypeHolder) holder;
                    // Panel visibility is changed through runOnUiThread; with mode 0, step 5 hides
                    // the cut settings panel.
                    RunnableTask task = new RunnableTask(multiTypeHolder, step, 0);
                    ((EraserActivity) multiTypeHolder.value).runOnUiThread(task);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // Marks the view as changed after the history update, even if recording failed and was
            // only logged.
            view.dirty = true;
        }

        result.onComplete();
    }

    @Override
    public Object get() {
        BatchContext context = (BatchContext) target;
        ErasingSession session = context.session;
        int batchId = mode;
        SortedItem batch = session.getBatch(batchId);
        // Fails hard if the batch id is unknown, before any state is changed.
        Assert.hardAssert(batch != null, "Attempt to reject nonexistent batch!");
        // The session drops the batch and is notified before the store clears it.
        context.session.removeBatch(batch);
        context.session.onBatchesChanged();
        context.store.clearBatch(batchId);
        ResultHandler handler = context.resultHandler;
        HashSet items = batch.getItems();
        // Resolved items go to the handler first; the return value is then built from the same
        // batch items.
        handler.deliver(handler.store.resolve(items));
        return context.resultHandler.toResult(batch.getItems());
    }
}
