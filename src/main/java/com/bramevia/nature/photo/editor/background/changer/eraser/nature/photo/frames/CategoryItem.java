package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

/**
 * One remote template or frame entry of a category in the template JSON: its zip, its thumbnail
 * and whether it is a pro item. key names the entry's like and download counters under "newlikes".
 */
public final class CategoryItem {
    /**
     * This is used as a child name under newlikes, so it must be non-null and a valid database
     * key.
     */
    public String key;
    public String type;
    public String zipName;
    public String thumbUrl;
    public String url;
    public boolean isPro;
}
