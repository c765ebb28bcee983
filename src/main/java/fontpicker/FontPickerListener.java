package fontpicker;

/**
 * Receives the font picked in the font list (FontAdapter): the position of the font in the list.
 */
public interface FontPickerListener {
    /**
     * position is the font's index in FontAdapter's list, counted from zero.
     */
    void applyFont(int position);
}
