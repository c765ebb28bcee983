/*
 * Callback for short and long clicks on an item, identified by position.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.unsplash;

public interface ClickListener {
    void onPositionClicked(int position);

    void onLongClicked(int position);
}
