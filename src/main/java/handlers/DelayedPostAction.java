package handlers;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.editor.ui.TextEditorFragment;

/**
 * Work posted to a Handler, chosen by kind. Kind 9 gives the text editor's font and settings
 * panel, which opens in place of the soft keyboard, the keyboard's height in px, so switching
 * between the keyboard and the panel keeps the tool row where it is.
 */
public final class DelayedPostAction implements Runnable {
    public final TextEditorFragment fragment;
    public final int height;
    public final int kind;

    public DelayedPostAction(TextEditorFragment fragment, int height, int kind) {
        this.fragment = fragment;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 9 has work; other kinds return without touching the fragment.
        if (kind != 9) {
            return;
        }
        // The editor's activity can report a keyboard height before the fragment's view exists;
        // then there is no panel to size yet and onViewCreated reads the stored height itself.
        LinearLayout panel = fragment.fontLayout;
        if (panel == null) {
            return;
        }
        // Passing the params back through setLayoutParams requests a new layout; changing the
        // height alone would not remeasure the panel.
        ViewGroup.LayoutParams params = panel.getLayoutParams();
        params.height = height;
        panel.setLayoutParams(params);
    }
}
