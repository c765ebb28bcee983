package app.ui;

import android.view.View;

import androidx.appcompat.widget.SearchView;

/**
 * Forwards focus changes from a child view of the search view to its query text focus listener,
 * if one is set.
 */
public final class SearchViewFocusListener implements View.OnFocusChangeListener {
    public final SearchView searchView;

    public SearchViewFocusListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        SearchView searchView = this.searchView;
        View.OnFocusChangeListener onFocusChangeListener = searchView.mOnQueryTextFocusChangeListener;
        if (onFocusChangeListener != null) {
            // The search view itself is passed, not the child view, so listeners see the search
            // view as the source.
            onFocusChangeListener.onFocusChange(searchView, z);
        }
    }
}
