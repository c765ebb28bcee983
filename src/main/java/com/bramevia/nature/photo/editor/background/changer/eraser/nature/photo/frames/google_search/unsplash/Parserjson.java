package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.unsplash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads an Unsplash search answer into rows with the keys "url" (the photo's regular size) and
 * "username" (its author).
 */
public class Parserjson {
    private final JSONObject json;

    /**
     * json must not be null: get_results catches only JSONException.
     */
    public Parserjson(JSONObject json) {
        this.json = json;
    }

    /**
     * One row per entry of "results"; an entry without those fields ends the list there.
     */
    public ArrayList<HashMap> get_results() {
        ArrayList<HashMap> rows = new ArrayList<>();
        try {
            // A missing "results" array gives an empty list.
            JSONArray results = json.getJSONArray("results");
            for (int i = 0; i < results.length(); i++) {
                JSONObject photo = results.getJSONObject(i);
                // The rows hold String keys and String values, although the returned type is a raw
                // HashMap.
                HashMap<String, String> row = new HashMap<>();
                row.put("url", photo.getJSONObject("urls").getString("regular"));
                row.put("username", photo.getJSONObject("user").getString("username"));
                rows.add(row);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rows;
    }
}
