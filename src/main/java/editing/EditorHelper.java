package editing;

import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.Editor.PhotoEditorView;

import org.wysaid.view.ImageGLSurfaceView;

import java.util.List;

/**
 * The photo editor's views: the editor view, its GL picture (which the adjust tool filters), and
 * the views added on top of the picture and those taken back by undo.
 */
public final class EditorHelper {
    public PhotoEditorView photoEditorView;
    public ImageGLSurfaceView glSurfaceView;
    /**
     * These are views placed over the picture, newest last. Undo moves them from addedViews to
     * redoViews.
     */
    public List<View> addedViews;
    public List<View> redoViews;
}
