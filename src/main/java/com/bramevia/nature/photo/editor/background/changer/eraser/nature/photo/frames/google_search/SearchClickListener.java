/*
 * Routes a view click to one of the search screen's handlers by the code fixed at construction, so
 * one listener class serves the hints, the info button, the search button and the query box. Codes
 * 0 to 4 each pick their own handler, and any other code clears the query.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search;

import android.view.View;

public final class SearchClickListener implements View.OnClickListener {

    public final int action;

    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity, int i) {
        super();
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.searchFirstHint(view);
                return;
            case 1:
                activity.searchSecondHint(view);
                return;
            case 2:
                activity.searchThirdHint(view);
                return;
            case 3:
                activity.showInfoDialog(view);
                return;
            case 4:
                activity.searchFromButton(view);
                return;
            default:
                activity.clearQuery(view);
                return;
        }
    }
}
