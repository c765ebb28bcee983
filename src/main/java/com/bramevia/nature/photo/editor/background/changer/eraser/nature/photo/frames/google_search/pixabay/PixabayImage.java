package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay;

/**
 * One hit of a Pixabay search answer; Gson fills the fields by name.
 */
public class PixabayImage {
    /**
     * The field name must equal the JSON key, or Gson leaves it null.
     */
    private String webformatURL;

    public String getWebformatURL() {
        return webformatURL;
    }
}
