/*
 * Adapts a query into an RxJava ObservableOnSubscribe. When the Observable built from it is
 * subscribed, the emitter is handed to one of two static work methods on Unsplash_search_activity,
 * and the type chosen at construction decides which one.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.unsplash;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SearchResultCallback implements ObservableOnSubscribe {
    public final int type;
    public final Unsplash_search_activity activity;
    public final String query;

    public SearchResultCallback(Unsplash_search_activity unsplash_search_activity, String str, int i) {
        this.type = i;
        this.activity = unsplash_search_activity;
        this.query = str;
    }

    @Override
    public final void subscribe(ObservableEmitter searchResult) {
        int i = this.type;
        String str = this.query;
        Unsplash_search_activity unsplash_search_activity = this.activity;
        // Type 0 runs the download task and every other value runs the image search task. Both get
        // the same query and emitter, so the chosen method alone decides what the subscriber
        // receives.
        switch (i) {
            case 0:
                Unsplash_search_activity.runDownloadTask(unsplash_search_activity, str, searchResult);
                return;
            default:
                Unsplash_search_activity.runImageSearchTask(unsplash_search_activity, str, searchResult);
                return;
        }
    }
}
