package selection;

/**
 * Marks the background-changer screen (MainActivity) as the receiver of its lists' selections.
 * The lists call the screen's own methods, so nothing is declared here.
 */
public interface SelectionListener {
}
