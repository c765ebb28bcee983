package editorview;

import android.content.Context;
import android.view.View;

/**
 * The photo editor's brush layer over the picture, shown only in drawing mode.
 */
public class BrushDrawingView extends View {
    /**
     * There is only the code constructor, so this view can be created only in code, not inflated
     * from XML.
     */
    public BrushDrawingView(Context context) {
        super(context);
    }
}
