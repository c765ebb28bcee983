/*
 * Glide target that hands a loaded image to an EditorBitmapTask in mode 5 for its
 * PhotoEditorActivity. Modes 0, 1 and 2 expect a Drawable and take the bitmap out of it, while any
 * other mode expects the request to deliver a Bitmap directly. In each case the bitmap is first
 * written to d_2.a and that same value is the task's only argument.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageLoadTarget extends CustomTarget {

    public final int mode;
    public final PhotoEditorActivity activity;

    public ImageLoadTarget(PhotoEditorActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // Every mode takes no action when Glide clears the load, so nothing is released or reset
        // here.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            default:
        }
    }

    @Override
    public void onResourceReady(Object implicitParam, Transition transition) {
        PhotoEditorActivity outerActivity = this.activity;
        switch (this.mode) {
            case 0: {
                Drawable drawable = (Drawable) implicitParam;
                try {
                    // A Drawable that is not a BitmapDrawable throws here; the error is logged,
                    // d_2.a keeps its previous value and no task starts.
                    com.bumptech.glide.d_2.a = ((BitmapDrawable) drawable).getBitmap();
                    new EditorBitmapTask(
                            outerActivity, 5).execute(new Bitmap[]{com.bumptech.glide.d_2.a});
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Modes 1 and 2 repeat mode 0 step for step.
            case 1: {
                Drawable drawable2 = (Drawable) implicitParam;
                try {
                    com.bumptech.glide.d_2.a = ((BitmapDrawable) drawable2).getBitmap();
                    new EditorBitmapTask(
                            outerActivity, 5).execute(new Bitmap[]{com.bumptech.glide.d_2.a});
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 2: {
                Drawable drawable3 = (Drawable) implicitParam;
                try {
                    com.bumptech.glide.d_2.a = ((BitmapDrawable) drawable3).getBitmap();
                    new EditorBitmapTask(
                            outerActivity, 5).execute(new Bitmap[]{com.bumptech.glide.d_2.a});
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                // This cast sits outside the try, so a resource that is not a Bitmap throws out of
                // the callback instead of being logged.
                Bitmap bitmap = (Bitmap) implicitParam;
                try {
                    com.bumptech.glide.d_2.a = bitmap;
                    new EditorBitmapTask(
                            outerActivity, 5).execute(new Bitmap[]{com.bumptech.glide.d_2.a});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
