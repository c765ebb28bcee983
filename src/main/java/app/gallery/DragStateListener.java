package app.gallery;

/**
 * Told by ReorderLinearLayout while an item is dragged: where the drag image is, and when the drag
 * ends.
 */
public interface DragStateListener {
}
