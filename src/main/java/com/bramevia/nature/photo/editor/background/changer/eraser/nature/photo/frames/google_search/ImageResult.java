package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One image of a Google Custom Search image answer: the full image's link and its thumbnail.
 */
public class ImageResult {
    private final String fullUrl;
    private final String thumbUrl;

    public ImageResult(JSONObject json) {
        // The null fallback leaves fullUrl null, not empty, when the item has no "link".
        this.fullUrl = json.optString("link", null);
        JSONObject image = json.optJSONObject("image");
        // Null when the item has no "image" object or that object has no "thumbnailLink".
        this.thumbUrl = image != null ? image.optString("thumbnailLink", null) : null;
    }

    public String getFullUrl() {
        return fullUrl;
    }

    /**
     * Builds one result per entry of the answer's "items" array; an entry that is not an object
     * is skipped.
     */
    public static ArrayList<ImageResult> fromJSONArray(JSONArray array) {
        ArrayList<ImageResult> results = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                results.add(new ImageResult(array.getJSONObject(i)));
            } catch (JSONException e) {
                // A failed entry is logged and left out, so list indexes need not match array
                // indexes.
                e.printStackTrace();
            }
        }
        return results;
    }
}
