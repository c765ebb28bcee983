/*
 * Receives the IndexItem that ColorItemHolder reports when a row is clicked.
 */
package app.editor.ui;

public interface ColorSelectListener {
    void onColorSelected(IndexItem item);
}
