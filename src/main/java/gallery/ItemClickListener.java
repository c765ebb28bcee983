/*
 * Receives click and long-press events for plain gallery cells by index.
 */
package gallery;

public interface ItemClickListener {
    void onItemLongClick(int index);

    void onItemClick(int index);
}
