package app.gallery2;

import android.graphics.Color;

import app.editor.ui.ColorSelectListener;
import app.editor.ui.IndexItem;
import app.editor.ui.TextEditorFragment;

/**
 * Colour-list listener whose role is chosen by kind. Kind 13 is the text editor's text colour
 * list: the tapped colour becomes the style's text colour and the preview is redrawn with it at
 * the style's current text opacity.
 */
public final class ConstraintsController implements ColorSelectListener {
    public final int kind;
    public final Object target;

    public ConstraintsController(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onColorSelected(IndexItem item) {
        // Every other kind ignores the tap.
        if (kind != 13) {
            return;
        }
        // For kind 13 target must be a TextEditorFragment, or the cast throws.
        TextEditorFragment fragment = (TextEditorFragment) target;
        // IndexItem.index is the ARGB colour; its alpha is replaced by the opacity seek bar's.
        fragment.textStyle.textColor = item.index;
        // For example colour 0xFF336699 with textAlpha 128 draws 0x80336699; textAlpha must be
        // within 0 to 255.
        fragment.previewText.setTextColor(Color.argb(fragment.textStyle.textAlpha, Color.red(item.index), Color.green(item.index), Color.blue(item.index)));
    }
}
