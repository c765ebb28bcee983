// Stand-in for a library state reader that StickerHandler implements: an item's enabled flag and index.
package styles;

public interface StateReader {
    boolean isEnabled(Object item);

    int getIndex(Object item);
}
