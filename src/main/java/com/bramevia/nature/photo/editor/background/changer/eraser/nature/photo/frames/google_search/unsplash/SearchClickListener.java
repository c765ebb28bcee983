/*
 * Sends a click to one of three search-related static handlers on Unsplash_search_activity. Each
 * handler receives the activity, the application object held since construction and the clicked
 * view. The integer given at construction picks the handler, and because every field is final that
 * choice cannot change later.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.unsplash;

import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyApplication;

public final class SearchClickListener implements View.OnClickListener {
    public final int type;
    public final Unsplash_search_activity activity;
    public final MyApplication application;

    public SearchClickListener(Unsplash_search_activity unsplash_search_activity, MyApplication myApplication, int i) {
        this.type = i;
        this.activity = unsplash_search_activity;
        this.application = myApplication;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MyApplication myApplication = this.application;
        Unsplash_search_activity unsplash_search_activity = this.activity;
        // Type 0 starts a search and 1 applies the second hint. Every other value goes to the
        // third-hint handler, so a caller wanting that one may pass any value besides 0 and 1.
        switch (i) {
            case 0:
                Unsplash_search_activity.onSearchClick(unsplash_search_activity, myApplication, view);
                return;
            case 1:
                Unsplash_search_activity.onHint2Click(unsplash_search_activity, myApplication, view);
                return;
            default:
                Unsplash_search_activity.onHint3Click(unsplash_search_activity, myApplication, view);
                return;
        }
    }
}
