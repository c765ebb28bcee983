package app.editor.ui;

import styles.TextStyle;

/**
 * Receives a finished text style to add as a new text sticker.
 */
public interface StickerAddListener {
    void addSticker(TextStyle textStyle);
}
