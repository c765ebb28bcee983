/*
 * Layout manager for a RecyclerTabLayout whose horizontal scrolling is switched on and off through
 * the tab layout's scrollEnabled flag, read on each call.
 */
package app.editor.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

public final class RecyclerTabLayoutManager extends LinearLayoutManager {

    public final RecyclerTabLayout tabLayout;

    public RecyclerTabLayoutManager(RecyclerTabLayout tabLayout) {
        super(tabLayout.getContext(), LinearLayoutManager.VERTICAL, false);
        this.tabLayout = tabLayout;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return tabLayout.scrollEnabled;
    }

}
