// Stand-in for a library callback interface named by MultiTypeHolder's forwarding branch (and implemented, unused, by StickerHandler): told of items added, removed and selected, and asked for an item. The calls have no effect unless a class overrides them.
package cards;

import ads.client.ItemLayoutBinding;

import items.ListItem;

public interface TemplateCardSource {
    default void onAdded(ItemLayoutBinding item) {
    }

    default void onRemoved(ItemLayoutBinding item) {
    }

    /** The item at index, or null when there is none. */
    default ListItem getItem(int index) {
        return null;
    }

    default void onSelected(int index) {
    }
}
