package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.editor.ui.TextEditorFragment;

/**
 * Window-insets listener for a dialog's decor view, chosen by kind. Kind 17 serves the full-screen
 * text editor: the decor applies the insets as usual, and the insets handed on keep the sides and
 * the bottom (navigation bar, soft keyboard) but drop the top, so the editor reaches under the
 * hidden status bar and the display cutout.
 */
public final class DecorViewInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public final TextEditorFragment fragment;

    public DecorViewInsetsListener(int kind, TextEditorFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Applied first for every kind, so the decor view handles the full insets before the top
        // is dropped.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (kind != 17) {
            return applied;
        }
        // Top set to 0 keeps children from padding for the status bar and cutout; the bottom stays
        // so the keyboard still pushes content up.
        return applied.replaceSystemWindowInsets(applied.getSystemWindowInsetLeft(), 0, applied.getSystemWindowInsetRight(), applied.getSystemWindowInsetBottom());
    }
}
