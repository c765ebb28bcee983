package runners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.Editor.PhotoEditorView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;

/**
 * Work posted for later. Kind 4 is the photo editor's refresh: the editor view is sized to the
 * largest rectangle of the picture's shape that fits its wrapper, centred, and shown (it stays
 * hidden until a picture is loaded).
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // The cast sits outside the try, so a target that is not a PhotoEditorActivity throws out
        // of run().
        PhotoEditorActivity activity = (PhotoEditorActivity) this.target;
        try {
            PhotoEditorView editorView = activity.editorView;
            Bitmap bitmap = editorView.getCurrentBitmap();
            int wrapperWidth = activity.zoomLayout.getWidth();
            int wrapperHeight = activity.zoomLayout.getHeight();
            // Without a picture, or before the wrapper is laid out, the size is left as it was but
            // the view is still shown; a zero width would also divide by zero below.
            if (bitmap != null && bitmap.getWidth() > 0 && wrapperWidth > 0 && wrapperHeight > 0) {
                // A 1000×500 picture in an 800×1200 wrapper gives ratio 0.5 and 800×400. A
                // 500×1000 picture gives ratio 2, height 1600 > 1200, so the view becomes
                // 600×1200.
                float ratio = bitmap.getHeight() / (float) bitmap.getWidth();
                int width = wrapperWidth;
                int height = Math.round(width * ratio);
                if (height > wrapperHeight) {
                    height = wrapperHeight;
                    width = Math.round(height / ratio);
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                editorView.setLayoutParams(params);
            }
            editorView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
