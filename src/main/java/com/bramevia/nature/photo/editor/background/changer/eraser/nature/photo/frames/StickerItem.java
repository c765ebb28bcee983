/*
 * Plain data for one sticker: image url, title, folder, thumbnail and a premium flag that may be
 * null.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

public final class StickerItem {
    public String url;
    public String title;
    public String folder;
    public String thumbnail;
    public Boolean premium;
}
