/*
 * Holds one image search hit: a full-size image URL, a preview URL and a like count, read and
 * written through plain getters and setters. The field names match the JSON keys that Gson's
 * default mapping reads them from.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay;

public class ImageResult {

    private String largeImageURL;
    private int likes;
    private String previewURL;

    public String getLargeImageURL() {
        return largeImageURL;
    }

    public int getLikes() {
        return likes;
    }

    public String getPreviewURL() {
        return previewURL;
    }

    public void setLargeImageURL(String largeImageURL) {
        this.largeImageURL = largeImageURL;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setPreviewURL(String previewURL) {
        this.previewURL = previewURL;
    }
}
