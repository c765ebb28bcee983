/*
 * Builds a Retrofit client for the Pixabay base URL with Gson conversion and returns an
 * implementation of PixabayApi.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PixabayService {
    public static PixabayApi createPixabayService() {
        Retrofit retrofit = new retrofit2.Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://pixabay.com/")
                .build();
        // Each call builds a fresh Retrofit instance, and nothing is cached here.
        return retrofit.create(PixabayApi.class);
    }
}
