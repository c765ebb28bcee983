package app.editor.ui;

/**
 * Immutable wrapper for a single int index passed to ColorSelectListener.
 */
public final class IndexItem {
    public final int index;

    public IndexItem(int index) {
        this.index = index;
    }
}
