package gallery;

/**
 * Marks the photo picker screen (PhotoSelectionActivity) as the receiver of the photo grid's
 * photo taps.
 */
public interface PhotoSelectionListener {
}
