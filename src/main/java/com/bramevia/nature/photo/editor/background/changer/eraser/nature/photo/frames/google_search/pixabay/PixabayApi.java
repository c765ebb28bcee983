/*
 * Retrofit endpoint for Pixabay image search: a GET to /api/ that sends the key, search text,
 * orientation, page number and page size as query parameters and returns a call whose body Gson
 * parses.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PixabayApi {

    @GET("/api/")
    Call<PixabayImageList> getImageResults(
            @Query("key") String api_key,
            @Query("q") String query,
            @Query("orientation") String orientation,
            @Query("page") int page,
            @Query("per_page") int max_result);
}
