package app.gallery;

/**
 * Marks the photo picker screen that an album list reports the chosen album to
 * (PhotoSelectionActivity: AlbumClickListener reloads its photo grid).
 */
public interface AlbumSelectionCallback {
}
