// Stand-in for a library list supplier that StickerHandler implements.
package collections;

public interface ListFactory {
    Object newList();
}
