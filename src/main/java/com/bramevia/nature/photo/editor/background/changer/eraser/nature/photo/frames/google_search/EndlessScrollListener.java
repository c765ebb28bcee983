package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search;

import android.widget.AbsListView;

/**
 * Paging scroll listener: calls onLoadMore once the list nears its end, then waits for the item
 * count to grow before asking again.
 */
public abstract class EndlessScrollListener implements android.widget.AbsListView.OnScrollListener {

    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = true;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        try {
            // If the item count has dropped, the list was reset: start over from the first page.
            if (totalItemCount < previousTotalItemCount) {
                this.currentPage = 0;
                this.previousTotalItemCount = totalItemCount;
                // An emptied list counts as loading, so the first rows arriving advance the page.
                if (totalItemCount == 0) {
                    this.loading = true;
                }
            }
            // If it's still loading, we check to see if the dataset count has
            // changed, if so we conclude it has finished loading and update the current page
            // number and total item count.
            if (loading && (totalItemCount > previousTotalItemCount)) {
                loading = false;
                previousTotalItemCount = totalItemCount;
                currentPage++;
            }

            // If it isn't currently loading, we check to see if we have come within
            // 15 items of the end and need to reload more data.
            // If we do need to reload some more data, we execute onLoadMore to fetch the data.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 15)) {
                // Pages are 1-based; the first request after the initial data asks for page 2.
                onLoadMore(currentPage + 1, totalItemCount);
                loading = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /* Defines the process for actually loading more data based on page */
    public abstract void onLoadMore(int page, int totalItemsCount);

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

}
