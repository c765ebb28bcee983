package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search;

/**
 * Optional filters of an image search (Custom Search parameters imgSize, imgColorType, imgType and
 * siteSearch). A null field adds no parameter.
 */
public class ImageFilter {
    /**
     * An empty string is dropped like null, by SearchClient's putIfSet.
     */
    public String imageSize;
    public String colorType;
    public String imageType;
    public String site;
}
