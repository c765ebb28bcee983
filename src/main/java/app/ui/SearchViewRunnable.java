package app.ui;

import android.widget.CursorAdapter;

import androidx.appcompat.widget.SearchView;

/**
 * Runnable whose action depends on mode: 0 refreshes the search view's focused state, any other
 * value releases the suggestions adapter's cursor.
 */
public final class SearchViewRunnable implements Runnable {
    public final int mode;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int i) {
        this.mode = i;
        this.searchView = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.searchView.updateFocusedState();
                return;
            default:
                CursorAdapter suggestionsAdapter = this.searchView.getSuggestionsAdapter();
                // The suggestions adapter, if there is one, releases its cursor.
                if (suggestionsAdapter != null) {
                    suggestionsAdapter.changeCursor(null);
                    return;
                }
                return;
        }
    }
}
