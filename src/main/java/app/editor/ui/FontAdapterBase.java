package app.editor.ui;

import androidx.recyclerview.widget.j0;

/**
 * Base type for the font list adapter.
 */
public abstract class FontAdapterBase extends j0 {
}
