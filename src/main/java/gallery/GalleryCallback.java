package gallery;

/**
 * Marks the photo picker screen (PhotoSelectionActivity) as the receiver of the photo grid's
 * camera and sample tiles.
 */
public interface GalleryCallback {
}
