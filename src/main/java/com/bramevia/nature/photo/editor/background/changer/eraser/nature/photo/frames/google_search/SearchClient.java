package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search;

import android.content.Context;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyApplication;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * Client of the Google Custom Search JSON API for images. The key and the search-engine id are the
 * ones MyApplication got from the Realtime Database.
 */
public class SearchClient {
    /**
     * Endpoint of the search API; a setting, so a test or a local run can point it elsewhere.
     */
    public static String apiUrl = "https://www.googleapis.com/customsearch/v1";

    /**
     * One client per SearchClient; requests run asynchronously and the handler is called later.
     */
    private final AsyncHttpClient client = new AsyncHttpClient();

    /**
     * Asks for ten image results of query from the 1-based result index start, with the filter's
     * parameters; the JSON answer goes to handler.
     */
    public void getSearch(String query, int start, ImageFilter filter, Context context, JsonHttpResponseHandler handler) {
        // The key and cx are read on every call, so the current values are used.
        MyApplication app = MyApplication.getInstance();
        RequestParams params = new RequestParams();
        params.put("key", app.getSearch_google_api_key());
        params.put("cx", app.get_nature_image_cx_key());
        params.put("q", query);
        params.put("searchType", "image");
        // Pages are fixed at ten, so the next page's start is start + 10 (1, 11, 21 …).
        params.put("num", "10");
        params.put("start", String.valueOf(start));
        // A null filter sends only the base parameters.
        if (filter != null) {
            putIfSet(params, "imgSize", filter.imageSize);
            putIfSet(params, "imgColorType", filter.colorType);
            putIfSet(params, "imgType", filter.imageType);
            putIfSet(params, "siteSearch", filter.site);
        }
        // The context tags the request, so AsyncHttpClient.cancelRequests(context, …) can stop it.
        client.get(context, apiUrl, params, handler);
    }

    private static void putIfSet(RequestParams params, String name, String value) {
        // Empty strings count as unset, so a cleared filter field adds no parameter.
        if (value != null && !value.isEmpty()) {
            params.put(name, value);
        }
    }
}
