// Stand-in for a library item state named by StickerHandler's state reader: whether an item is enabled, and its index.
package items;

public class ItemState {
    public boolean enabled;
    public int index;
}
