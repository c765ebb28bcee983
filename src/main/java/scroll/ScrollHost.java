package scroll;

/**
 * A scroll container that holds a ReorderLinearLayout and scrolls it while an item is dragged.
 */
public interface ScrollHost {
}
