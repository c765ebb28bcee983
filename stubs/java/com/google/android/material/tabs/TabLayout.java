// Stand-in for material's TabLayout: a scrolling row of tabs that can be filled from a ViewPager's adapter and keeps tab and page selection in step.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * The tabs' views sit in one horizontal strip that fills at least the layout's width. A tab is
 * selected by a click, by Tab.select() or, once setupWithViewPager is called, by the pager's page
 * changes; the listeners then hear of it, the most recently added first, as in the library.
 * There is no selection indicator: a tab's view is only marked selected.
 */
public class TabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** Moves the pager to each tab that gets selected. */
    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager viewPager;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }

    private final LinearLayout strip;
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private Tab selectedTab;
    private ViewPager viewPager;
    private OnTabSelectedListener pagerTabListener;
    /** The adapter and page count the tabs were last made from. */
    private PagerAdapter pagerAdapter;
    private int pagerCount = -1;

    public TabLayout(Context context) {
        this(context, null);
    }

    /**
     * The attrs go only to the scroll view, while the library's TabLayout also reads its own tab
     * attributes from them, such as tabMode.
     */
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(strip, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) {
            tab.select();
        }
    }

    /**
     * Removed tabs keep their parent here, so select() on one still reaches this layout. The
     * library clears the parent and throws instead.
     */
    public void removeAllTabs() {
        strip.removeAllViews();
        for (Tab tab : tabs) {
            tab.position = -1;
        }
        tabs.clear();
        selectedTab = null;
    }

    public int getTabCount() {
        syncWithPager();
        return tabs.size();
    }

    /** The tab at index, or null when there is none. */
    public Tab getTabAt(int index) {
        syncWithPager();
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        syncWithPager();
        return selectedTab != null ? selectedTab.position : -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    /** Selects tab, telling the listeners; selecting the selected tab again reports a reselect. */
    public void selectTab(Tab tab) {
        Tab current = selectedTab;
        if (current == tab) {
            if (current != null) {
                for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                    selectedListeners.get(i).onTabReselected(current);
                }
            }
            return;
        }
        selectedTab = tab;
        for (Tab t : tabs) {
            t.view.setSelected(t == tab);
        }
        if (current != null && current.position >= 0) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabUnselected(current);
            }
        }
        if (tab != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabSelected(tab);
            }
            View tabView = tab.view;
            post(() -> smoothScrollTo(tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2, 0));
        }
    }

    /**
     * Makes one tab per page of the pager's adapter, titled by getPageTitle, and keeps the
     * selected tab and the current page in step. The tabs follow a later change of the pager's
     * adapter or page count the next time they are asked for or measured.
     */
    public void setupWithViewPager(ViewPager pager) {
        if (pagerTabListener != null) {
            removeOnTabSelectedListener(pagerTabListener);
            pagerTabListener = null;
        }
        viewPager = pager;
        pagerAdapter = null;
        pagerCount = -1;
        if (pager == null) {
            removeAllTabs();
            return;
        }
        // The library removes its page listener from the previous pager. This one stays on it and
        // ignores its pages once another pager is set.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (viewPager != pager) {
                    return;
                }
                syncWithPager();
                if (position != getSelectedTabPosition() && position < tabs.size()) {
                    selectTab(tabs.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        pagerTabListener = new ViewPagerOnTabSelectedListener(pager);
        addOnTabSelectedListener(pagerTabListener);
        syncWithPager();
    }

    private void syncWithPager() {
        if (viewPager == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter != null ? adapter.getCount() : 0;
        if (adapter == pagerAdapter && count == pagerCount) {
            return;
        }
        pagerAdapter = adapter;
        pagerCount = count;
        removeAllTabs();
        for (int i = 0; i < count; i++) {
            addTab(newTab().setText(adapter.getPageTitle(i)), false);
        }
        int current = viewPager.getCurrentItem();
        if (count > 0 && current < count) {
            selectTab(tabs.get(current));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        syncWithPager();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** One tab: its title or custom view, shown by its TabView in the strip. */
    public static class Tab {
        public final TabLayout parent;
        public final TabView view;
        private CharSequence text;
        private View customView;
        private int position = -1;

        Tab(TabLayout parent) {
            this.parent = parent;
            this.view = parent.new TabView(this);
        }

        public int getPosition() {
            return position;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            view.update();
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        /** Shows view in place of the title; null brings the title back. */
        public Tab setCustomView(View view) {
            this.customView = view;
            this.view.update();
            return this;
        }

        public boolean isSelected() {
            return parent.selectedTab == this;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    /** A tab's view: its title, or its custom view when it has one. A click selects the tab. */
    public final class TabView extends LinearLayout {
        private final Tab tab;
        private final TextView textView;
        private View customView;

        TabView(Tab tab) {
            super(TabLayout.this.getContext());
            this.tab = tab;
            setGravity(Gravity.CENTER);
            int padding = Math.round(12 * getResources().getDisplayMetrics().density);
            setPadding(padding, 0, padding, 0);
            textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            addView(textView);
            setOnClickListener(v -> tab.select());
        }

        void update() {
            View custom = tab.customView;
            if (customView != null && customView != custom) {
                removeView(customView);
                customView = null;
            }
            if (custom != null && custom != customView) {
                ViewParent oldParent = custom.getParent();
                if (oldParent instanceof ViewGroup) {
                    ((ViewGroup) oldParent).removeView(custom);
                }
                addView(custom);
                customView = custom;
            }
            textView.setVisibility(customView == null ? View.VISIBLE : View.GONE);
            textView.setText(tab.text);
        }
    }
}
