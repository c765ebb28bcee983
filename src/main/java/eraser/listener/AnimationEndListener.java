/*
 * Animation callbacks for the eraser screen, whose behaviour depends on a mode fixed at
 * construction. Mode 0 shows the shadow layout when the animation starts and removes the bottom
 * bar when it ends. Mode 1, at the end, puts the mask view back to mode 0 and starts saving the
 * result, and any other mode hides the shadow layout at the end. Saving runs SaveBitmapTask on an
 * I/O thread and reports to a ProgressListener on the main thread.
 */
package eraser.listener;

import android.view.View;
import android.view.animation.Animation;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing.EraserActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class AnimationEndListener implements Animation.AnimationListener {

    public final int mode;
    public final EraserActivity activity;

    public AnimationEndListener(EraserActivity eraseractivity, int value) {
        this.mode = value;
        this.activity = eraseractivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        EraserActivity eraseractivity = activity;
        if (mode != 1) {
            if (mode != 0) {
                (eraseractivity).shadowLayout.setVisibility(View.INVISIBLE);
                return;
            }

            (eraseractivity).bottomBar.setVisibility(View.GONE);
            return;
        }

        // This runs here on the UI thread, before the background save reads the mask view.
        eraseractivity.maskView.setMODE(0);
        (eraseractivity).maskView.invalidate();

        try {
            // Save the result in the background and finish on the main thread.
            SaveBitmapTask saveBitmapTask = new SaveBitmapTask(eraseractivity, 0);
            // subscribeOn keeps the file writing off the UI thread; observeOn makes the
            // ProgressListener callbacks touch views on the main thread.
            Observable.create(saveBitmapTask)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressListener(eraseractivity));
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation  d) {
    }

    @Override
    public final void onAnimationStart(Animation  animation) {
        if (mode == 0) {
            (this.activity).shadowLayout.setVisibility(View.VISIBLE);
        }
    }

    private final void onFadeStart(Animation animation) {}

    private final void onFadeEnd(Animation animation) {}

    private final void onSlideStart(Animation animation) {}

    private final void onSlideEnd(Animation animation) {}

    private final void onScaleEnd(Animation animation) {}
}
