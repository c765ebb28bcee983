package app.gallery;

/**
 * Told by ReorderLinearLayout when a drag near the edge of its scroll container scrolls it.
 */
public interface AutoScrollListener {
}
