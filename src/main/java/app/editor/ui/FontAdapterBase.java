/*
 * Empty abstract RecyclerView adapter base with no members of its own.
 */
package app.editor.ui;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FontAdapterBase extends RecyclerView.Adapter {
}
