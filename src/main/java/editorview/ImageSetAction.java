package editorview;

import android.graphics.Bitmap;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.Editor.PhotoEditorView;

import org.wysaid.view.ImageGLSurfaceView;

/**
 * Hands a picture to the editor's GL filter view once its surface exists. Kind 0 comes from a new
 * picture, 1 from an undo/redo step; both set the picture the same way.
 */
public final class ImageSetAction implements ImageGLSurfaceView.OnSurfaceCreatedCallback {
    public final PhotoEditorView editorView;
    public final Bitmap bitmap;
    public final int kind;

    public ImageSetAction(PhotoEditorView editorView, Bitmap bitmap, int kind) {
        this.editorView = editorView;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public void surfaceCreated() {
        // The callback runs once the surface exists. The kind is not read, so both kinds set the
        // picture the same way.
        editorView.glSurfaceView.setImageBitmap(bitmap);
    }
}
