/*
 * Routes a keyboard editor action for whichever host built the listener. Code 0 calls
 * SearchActivity.onEditorAction, and any other code calls the static
 * Pexels_search_activity.onSearchAction. The host is cast to match the code, so pairing a code
 * with a host of the other type throws ClassCastException when the action fires.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pexels.Pexels_search_activity;

import androidx.appcompat.app.AppCompatActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final int action;

    public final AppCompatActivity host;

    public SearchEditorActionListener(AppCompatActivity activity, int i) {
        super();
        this.action = i;
        this.host = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (this.action) {
            case 0:
                return ((SearchActivity) this.host).onEditorAction(v, actionId, event);
            default:
                return Pexels_search_activity.onSearchAction((Pexels_search_activity) this.host, v, actionId, event);
        }
    }
}
