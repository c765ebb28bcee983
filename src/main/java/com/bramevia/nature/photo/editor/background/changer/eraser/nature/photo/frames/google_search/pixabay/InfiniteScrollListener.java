/*
 * Asks a subclass for the next page when a RecyclerView using a LinearLayoutManager scrolls near
 * its last items. A load counts as finished once the item count grows past the count recorded
 * earlier, and only then can another page be requested.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager mLinearLayoutManager;

    private int previousTotal = 0;
    /**
     * Starts true so that nothing more is requested until the first page's items have appeared.
     */
    private boolean loading = true;

    private int current_page = 1;

    public InfiniteScrollListener(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView v, int dx, int dy) {
        try {
            int visibleItemCount = v.getChildCount();
            int totalItemCount = mLinearLayoutManager.getItemCount();
            int pastVisibleItems = mLinearLayoutManager.findFirstVisibleItemPosition();

            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
            }

            // If currently not loading and scrolled down far enough
            if (!loading && (totalItemCount - visibleItemCount) <= (pastVisibleItems + 5)) {
                // For example, with 40 items, 10 children shown and the first visible item at 26,
                // 40-10=30 is at most 26+5=31, so page 2 is requested. Setting loading afterwards
                // stops repeat requests until the item count grows.
                current_page += 1;
                onLoadMore(current_page);

                loading = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reset current_page to 1 and clear the loading state
     */
    public void resetCurrentPage() {
        current_page = 1;
        previousTotal = 0;
        loading = true;
    }

    public abstract void onLoadMore(int current_page);
}
