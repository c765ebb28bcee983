package app.editor.ui;

/**
 * Receives the adapter position of a tapped option row.
 */
public interface ItemSelectListener {
    void onItemSelected(int position);
}
