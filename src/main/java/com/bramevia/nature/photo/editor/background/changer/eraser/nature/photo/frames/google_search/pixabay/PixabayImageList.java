package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay;

import java.util.List;

/**
 * A Pixabay search answer; Gson fills "hits" with the page's images.
 */
public class PixabayImageList {
    private List<PixabayImage> hits;

    /**
     * Null, not empty, when the answer has no "hits" key.
     */
    public List<PixabayImage> getHits() {
        return hits;
    }
}
