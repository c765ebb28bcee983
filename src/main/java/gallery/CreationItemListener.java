/*
 * Receives click and long-press events for creation grid items by position.
 */
package gallery;

public interface CreationItemListener {
    void onItemLongClick(int position);

    void onItemClick(int position);
}
