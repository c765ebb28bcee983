package app.ui;

import androidx.appcompat.widget.SearchView;

import widget.SearchViewListener;

/**
 * Runnable whose action depends on mode: 0 calls u() on the search view, any other value clears
 * the query listener by passing null to update.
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
                this.searchView.u();
                return;
            default:
                SearchViewListener searchViewListener = this.searchView.p0_3;
                // Only a SearchQueryListener gets the null update; any other listener type, or
                // none, is left alone.
                if (searchViewListener instanceof SearchQueryListener) {
                    searchViewListener.update(null);
                    return;
                }
                return;
        }
    }
}
