/*
 * Routes a click to one of four static handlers on Unsplash_search_activity, chosen by an integer
 * fixed at construction, so one listener class can serve several views of that screen.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.unsplash;

import android.view.View;

public final class NavClickListener implements View.OnClickListener {
    public final int type;
    public final Unsplash_search_activity activity;

    public NavClickListener(Unsplash_search_activity unsplash_search_activity, int i) {
        this.type = i;
        this.activity = unsplash_search_activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Unsplash_search_activity unsplash_search_activity = this.activity;
        // Type 0 clears, 1 runs the first hint and 2 shows info. Any other value, including a
        // negative one, falls through to the back handler. Each handler receives the owning
        // activity and the clicked view.
        switch (i) {
            case 0:
                Unsplash_search_activity.onClearClick(unsplash_search_activity, view);
                return;
            case 1:
                Unsplash_search_activity.onHint1Click(unsplash_search_activity, view);
                return;
            case 2:
                Unsplash_search_activity.onInfoClick(unsplash_search_activity, view);
                return;
            default:
                Unsplash_search_activity.onBackClick(unsplash_search_activity, view);
                return;
        }
    }
}
