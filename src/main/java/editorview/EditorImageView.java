package editorview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The bottom layer of the photo editor: shows the picture being edited.
 */
public class EditorImageView extends ImageView {
    public EditorImageView(Context context, AttributeSet attrs) {
        // This is the constructor XML inflation calls.
        super(context, attrs);
    }
}
