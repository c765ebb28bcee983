/*
 * Observer for the background save, and updater for the eraser screen's undo and redo controls. On
 * subscribe it shows the loading layout. On completion it restores the touch listener and mask
 * mode, hides loading and finishes the activity, returning the sticker id and saved image path
 * when a result bitmap exists. Errors and emitted items are ignored, so an error signal leaves the
 * loading layout showing.
 */
package eraser.listener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing.EraserActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ProgressListener implements ResultObserver, Observer {

    public final EraserActivity activity;

    public ProgressListener(EraserActivity eraseractivity) {
        this.activity = eraseractivity;
    }

    /**
     * Shows count on the brushSizeText label and sets the undoButton image to the selected redo
     * drawable when enabled, or to the plain one otherwise.
     */
    public void updateRedoButton(int count, boolean enabled) {
        EraserActivity eraseractivity = this.activity;
        if (enabled) {
            eraseractivity.updateToolUi(count, R.drawable.redo_erase_sel, eraseractivity.undoButton, eraseractivity.brushSizeText, enabled);
            return;
        }

        eraseractivity.updateToolUi(count, R.drawable.redo_erase, eraseractivity.undoButton, eraseractivity.brushSizeText, enabled);
    }

    /**
     * Works like updateRedoButton but for the eraseButtonImage and cutSizeText pair, using the
     * undo drawables.
     */
    public void updateUndoButton(int count, boolean enabled) {
        EraserActivity eraseractivity = this.activity;
        if (enabled) {
            eraseractivity.updateToolUi(count, R.drawable.undo_erase_sel, eraseractivity.eraseButtonImage, eraseractivity.cutSizeText, enabled);
            return;
        }

        eraseractivity.updateToolUi(count, R.drawable.undo_erase, eraseractivity.eraseButtonImage, eraseractivity.cutSizeText, enabled);
    }

    @Override
    public void onComplete() {
        ImageTouchListener webTemplateHolder = new ImageTouchListener();
        EraserActivity activity = this.activity;
        activity.canvasFrame.setOnTouchListener(webTemplateHolder);
        activity.maskView.setMODE(0);
        activity.maskView.invalidate();
        activity.loadingLayout.setVisibility(View.GONE);
        Bitmap bitmap = EraserActivity.backgroundBitmap;
        if (bitmap != null) {
            try {
                Intent intent = new Intent();
                intent.putExtra("editedStickerId", activity.stickerId);
                intent.putExtra("erased", activity.imagePath);
                // -1 is Activity.RESULT_OK, so the caller receives the extras.
                activity.setResult(-1, intent);
                activity.finish();
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
                return;
            }
        }
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object object) {
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        this.activity.loadingLayout.setVisibility(View.VISIBLE);
    }
}
