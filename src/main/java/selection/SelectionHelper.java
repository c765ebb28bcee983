package selection;

/**
 * Type of the background-changer screen's background-image list helper (MainActivity's
 * adapterBgImg); the screen declares the field but does not use it, so it has no members.
 */
public final class SelectionHelper {
}
