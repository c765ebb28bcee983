package app.gallery;

/**
 * Told by ReorderLinearLayout when a dragged item takes a new place in the row.
 */
public interface MoveListener {
}
